/*
 * Each method forwards to one of four Retrofit services and returns its Observable untouched. The
 * two points calls wrap their arguments in request bodies; the others pass them as they are. Every
 * service is obtained once, when the model is built, and reused for each call.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.CloudShowContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.ActivityService;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Cloud show (云展) requests: the detail, its share info, the points tasks and log upload.
 */
@ActivityScope
public class CloudShowModel extends BaseModel implements CloudShowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Created in field initializers, which run after super(repositoryManager), so
     * mRepositoryManager is already set by BaseModel.
     */
    private CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
    private ActivityService activityService = mRepositoryManager.obtainRetrofitService(ActivityService.class);
    private JifenService jifenService = mRepositoryManager.obtainRetrofitService(JifenService.class);
    private LogsUploadService logsUploadService = mRepositoryManager.obtainRetrofitService(LogsUploadService.class);

    @Inject
    public CloudShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only the injected fields are cleared; the four services stay referenced.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NewsDetailBean>> getContentDetail(String siteId, String contentId, String userId) {
        return commonService.getContentDetail(siteId, contentId, userId);
    }

    /**
     * 获取积分任务列表
     */
    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId) {
        // The service's getJifenTaskList takes the user id inside a UserBeanRequest body.
        return jifenService.getJifenTaskList(new UserBeanRequest(userId));
    }

    /**
     * 积分入账
     */
    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId, String taskId) {
        // Uses the same toSign endpoint and JifenSignBody as CommonModel.toSign under another
        // name, answering with a JiFenTaskListBean.SignTasksBean.
        return jifenService.toSign(new JifenSignBody(userId, taskId));
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareInfo(String contentId) {
        // Only the content id is sent, with no user or site.
        return activityService.getShareInfo(contentId);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String userId, String logs) {
        // logs is sent as one string for userId, as in CommonModel.
        return logsUploadService.uploadLogs(userId, logs);
    }
}
