/*
 * Provides the reporter column's Model: reporter details, following a reporter, video playback
 * authorization, and reserving a live broadcast. Three of the four calls go to CommonService and
 * the live reservation goes to HomeLiveService. Both services are obtained from the repository
 * manager in the constructor, and each method returns its service's Observable without changing
 * it. Gson and Application are injected afterwards and cleared in onDestroy, while both services
 * are kept.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.ReporterMainContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ReporterMainBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Description:记者专栏
 * ================================================
 */
@ActivityScope
public class ReporterMainModel extends BaseModel implements ReporterMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Handles reporter detail, follow and playback authorization requests.
     */
    private CommonService service;
    /**
     * Used only for the live reservation request.
     */
    private HomeLiveService homeLiveService;

    @Inject
    public ReporterMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.service = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // Both lookups rely on mRepositoryManager, which the super call sets first.
        this.homeLiveService = mRepositoryManager.obtainRetrofitService(HomeLiveService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<ReporterMainBean>> getReporterDetail(String reporterId, String userId) {
        return service.getReporterDetail(reporterId, userId);
    }

    @Override
    public Observable<BaseResponse<String>> attentionReporter(String userId, String reporterId, String token) {
        // userId, reporterId and token go to the service in this same order.
        return service.attentionReporter(userId, reporterId, token);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId) {
        return service.getVideoPlayAuth(videoId);
    }

    @Override
    public Observable<BaseResponse<String>> getReservationLive(String contentId, String userId) {
        return homeLiveService.getReservationLive(contentId, userId);
    }

}
