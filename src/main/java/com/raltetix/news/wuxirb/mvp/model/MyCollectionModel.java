/*
 * Backs the saved-items screen with two Retrofit proxies, CommonService and HomeLiveService, both
 * obtained in the constructor. Listing saved items, removing them, and fetching video play
 * authorization go to CommonService. Only the live-reservation call uses HomeLiveService. Each
 * method forwards its arguments and returns the service's Observable untouched.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MyCollectionContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyCollectionModel extends BaseModel implements MyCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private CommonService commonService;
    private HomeLiveService homeLiveService;

    @Inject
    public MyCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // Both proxies are fetched once, after super has set mRepositoryManager, and are reused by
        // every call.
        homeLiveService = mRepositoryManager.obtainRetrofitService(HomeLiveService.class);
    }

    @Override
    public Observable<BaseResponse<List<CommonNewContentBean>>> listUserCollect(String userId, String pageNum) {
        // pageNum arrives as a String and is sent as is; no page size is sent, so the server's
        // default decides the page length.
        return commonService.listUserCollect(userId, pageNum);
    }

    @Override
    public Observable<BaseResponse<String>> multipleUnCollect(String userId, String newsId) {
        // Both ids are passed through unvalidated; the reply carries only a String payload.
        return commonService.multipleUnCollect(userId, newsId);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String id) {
        // The play-auth lookup lives on CommonService even though the reservation call below uses
        // the live service.
        return commonService.getVideoPlayAuth(id);
    }

    @Override
    public Observable<BaseResponse<String>> getReservationLive(String userId, String liveId) {
        // The only request routed through HomeLiveService.
        return homeLiveService.getReservationLive(userId, liveId);
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields after base cleanup; neither is read by this class's request
        // methods.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
