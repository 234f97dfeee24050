/*
 * Supplies the contract's Model with paged channel content and video playback authorization. Both
 * calls are forwarded to a CommonService obtained from the repository manager in the constructor.
 * The Observables are returned untouched, so paging checks and error handling are left to the
 * caller. Injected Gson and Application are cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.RongMeiContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RongMeiModel extends BaseModel implements RongMeiContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private CommonService commonService;

    @Inject
    public RongMeiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId) {
        return commonService.getVideoPlayAuth(videoId);
    }

    /**
     * Maps to the service's listChannelContent; siteId, channelId, pageNo and pageSize pass
     * through in order, with no range check on the paging values here.
     */
    @Override
    public Observable<BaseResponse<List<CommonContentBean>>> getListContent(String siteId, String channelId, int pageNo, int pageSize) {
        return commonService.listChannelContent(siteId, channelId, pageNo, pageSize);
    }

}
