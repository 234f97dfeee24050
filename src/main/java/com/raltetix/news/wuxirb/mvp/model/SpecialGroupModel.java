/*
 * Data source for one activity-scoped screen. The constructor obtains three Retrofit service
 * interfaces from the repository manager. Each contract method forwards its arguments to one of
 * these services and returns the service's Observable as it is, so subscribing and threading are
 * left to the caller. Gson and the Application are injected into fields after construction and
 * released in onDestroy, while the three service references stay set for the model's whole life.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialInfoBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 描述：专题组
 */
@ActivityScope
public class SpecialGroupModel extends BaseModel implements SpecialGroupContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Each service is obtained once in the constructor and reused by every later call.
     */
    private CommonService commonService;
    private LogsUploadService logsUploadService;
    private HomeLiveService homeLiveService;
    @Inject
    public SpecialGroupModel(IRepositoryManager repositoryManager){
      super(repositoryManager);
      // The services are fetched inside the constructor, so they are ready before field injection
      // runs and before any contract method can be called.
      this.commonService=repositoryManager.obtainRetrofitService(CommonService.class);
      this.logsUploadService=repositoryManager.obtainRetrofitService(LogsUploadService.class);
      this.homeLiveService=repositoryManager.obtainRetrofitService(HomeLiveService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected fields are cleared; the service references keep their values after
        // onDestroy.
        this.mGson=null;
        this.mApplication=null;
    }

    @Override
    public Observable<BaseResponse<SpecialInfoBean>> getTopicInfo(String siteId, String type, String token,int columnId) {
        // All four arguments are passed straight through in the same order, with columnId as an
        // int and the rest as strings.
        return commonService.getTopicInfo(siteId,type,token,columnId);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId) {
        // Forwards the video id unchanged; no checking or conversion happens here.
        return commonService.getVideoPlayAuth(videoId);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String logName, String logInfo) {
        // Uses the separate log service instead of commonService; logName and logInfo are passed
        // in that order.
        return logsUploadService.uploadLogs(logName,logInfo);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String objType, String objId) {
        // Puts objType and objId into one CollectBody object before the call, whereas every other
        // method here passes its arguments separately.
        return commonService.saveCollect(new CollectBody(objType,objId));
    }

    @Override
    public Observable<BaseResponse<String>> toOrderLook(String type, String newsId) {
        // Goes through commonService, even though getReservationLive below takes the same two
        // arguments.
        return commonService.toOrderLook(type,newsId);
    }

    @Override
    public Observable<BaseResponse<String>> getReservationLive(String type, String newsId) {
        // Same two arguments as toOrderLook, but this call goes through homeLiveService.
        return homeLiveService.getReservationLive(type,newsId);
    }
}
