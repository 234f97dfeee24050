/*
 * Forwards the screen's requests to four Retrofit services that the repository manager supplies in
 * the constructor. Activity details, sign-up, vote and share data come from ActivityService, log
 * upload goes to LogsUploadService, content detail goes to CommonService, and the points task list
 * and points entry go to JifenService. Each method returns the service's Observable unchanged, so
 * subscribing and error handling belong to the caller. The two points methods are the only ones
 * that wrap their arguments in a request object instead of passing them directly. Gson and the
 * Application are field-injected and are cleared on destroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.ActivitySignUpDetailContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.ActivityService;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.bean.VoteBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.ActivitySignUpBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.SignUpInfoBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitySignUpDetailModel extends BaseModel implements ActivitySignUpDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private ActivityService activityService;
    private LogsUploadService logsUploadService;
    private CommonService commonService;
    private JifenService jifenService;

    @Inject
    public ActivitySignUpDetailModel( IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // mRepositoryManager is filled by the super call, so the services can only be obtained
        // after it.
        this.activityService = mRepositoryManager.obtainRetrofitService( ActivityService.class );
        this.logsUploadService = mRepositoryManager.obtainRetrofitService( LogsUploadService.class );
        this.commonService = mRepositoryManager.obtainRetrofitService( CommonService.class );
        this.jifenService = mRepositoryManager.obtainRetrofitService( JifenService.class );
    }

    /**
     * Only the injected fields are nulled; the service references stay usable after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ActivitySignUpBean>> info( String id ) {
        return activityService.info( id );
    }

    @Override
    public Observable<BaseResponse<SignUpInfoBean>> signUpInfo( String id, String uid) {
        return activityService.signUpInfo( id, uid );
    }

    @Override
    public Observable<BaseResponse<VoteBean>> voteInfo( String id, String uid ) {
        return activityService.voteInfo( id, uid );
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareInfo( String id ) {
        return activityService.getShareInfo( id );
    }

    /**
     * The device and log strings are passed on unchanged; the upload service decides what happens
     * with empty values.
     */
    @Override
    public Observable<BaseResponse<String>> logsUpload( String device, String log ) {
        return logsUploadService.uploadLogs( device, log );
    }

    @Override
    public Observable<BaseResponse<NewsDetailBean>> getContentDetail( String id, String type, String uid ) {
        return commonService.getContentDetail( id, type, uid );
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String uid) {
        // Wraps the single uid in a UserBeanRequest, because this service call takes a request
        // object rather than separate arguments.
        return jifenService.getJifenTaskList( new UserBeanRequest( uid ) );
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String uid, String activityId) {
        // Packs uid and activityId into a JifenSignBody in that order for the toSign call; the
        // response is typed as a single sign task.
        return jifenService.toSign( new JifenSignBody( uid, activityId ) );
    }
}
