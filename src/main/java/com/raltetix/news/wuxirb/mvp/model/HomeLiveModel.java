/*
 * Live-stream channel data for HomeLiveContract.Model. Each method passes its arguments straight
 * to HomeLiveService and returns the unsubscribed Observable. getLiveList yields one
 * HomeLiveContentBean, the finished and preview queries yield lists of HomeLiveContentDetailBean,
 * reports come as LiveReportBean lists per liveId, and getReservationLive sends a liveId with a
 * userId. Page numbers are passed unchanged, so this class does not fix whether paging starts at 0
 * or 1.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.HomeLiveContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveReportBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 直播各子频道
 */
@FragmentScope
public class HomeLiveModel extends BaseModel implements HomeLiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Obtained in a field initializer after the super constructor returns, from the inherited
     * mRepositoryManager; the injected fields are still null at this point.
     */
    private HomeLiveService homeLiveService = mRepositoryManager.obtainRetrofitService(HomeLiveService.class);
    @Inject
    public HomeLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy and not reassigned by this class.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<HomeLiveContentBean>> getLiveList(String siteId, String type, int pageIndex, int pageSize) {
        // Forwards to the service method named getListLive; type is a String here, while the
        // finished and preview queries take an int type.
        return homeLiveService.getListLive(siteId,type,pageIndex,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<HomeLiveContentDetailBean>>> getListFinishedLive(String siteId, int type, int pageIndex) {
        return homeLiveService.getListFinishedLive(siteId,type,pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<HomeLiveContentDetailBean>>> getListPreviewLive(String siteId, String date, int type, int pageIndex) {
        // date is forwarded as a raw string with no format check, between siteId and the int type.
        return homeLiveService.getListPreviewLive(siteId,date,type,pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<LiveReportBean>>> getListLiveReport(String liveId, int pageIndex) {
        // Forwards to the service's getLiveReport; reports are paged by pageIndex alone, with no
        // page size.
        return homeLiveService.getLiveReport(liveId,pageIndex);
    }

    @Override
    public Observable<BaseResponse<String>> getReservationLive(String liveId, String userId) {
        return homeLiveService.getReservationLive(liveId,userId);
    }
}
