/*
 * Provides the data calls for live-stream booking. One call fetches a page of preview live items,
 * and another records a user's reservation for one live item. Both pass their arguments unchanged
 * to a single Retrofit service that the model takes from the repository manager during
 * construction, and return its Observable. Gson and Application are field-injected afterwards and
 * are released in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoBookingContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LiveVideoBookingModel extends BaseModel implements LiveVideoBookingContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * This is obtained during construction, after super(repositoryManager) has run. The injected
     * fields are not yet set at this point.
     */
    private HomeLiveService homeLiveService = mRepositoryManager.obtainRetrofitService(HomeLiveService.class);

    @Inject
    public LiveVideoBookingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * pageNum and pageSize are forwarded as given, and no range check happens here.
     */
    @Override
    public Observable<BaseResponse<List<HomeLiveContentDetailBean>>> getListPreviewLive(String token, String appId, int pageNum, int pageSize) {
        return homeLiveService.getListPreviewLive(token, appId, pageNum, pageSize);
    }

    /**
     * 直播预约
     *
     * @param liveContentId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> getReservationLive(String userId, String liveContentId) {
        return homeLiveService.getReservationLive(userId, liveContentId);
    }

    /**
     * The parent's cleanup runs first, and then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
