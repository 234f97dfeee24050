/*
 * Forwards the channel contract's two calls to HomeFragmentService and returns its Observables
 * unchanged, adding no mapping of its own.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.entity.ChannelLabelBean;
import com.raltetix.news.wuxirb.mvp.contract.ChannelContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeFragmentService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Channel management requests, on the same service as the home tab's channels.
 */
@ActivityScope
public class ChannelModel extends BaseModel implements ChannelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Field initializers run after the super constructor returns, so mRepositoryManager already
     * holds whatever BaseModel's constructor set.
     */
    private HomeFragmentService homeFragmentService = mRepositoryManager.obtainRetrofitService(HomeFragmentService.class);

    @Inject
    public ChannelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the two injected references; the service field is left as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ChannelLabelBean>> getlistChannel(String siteId, String userId) {
        // siteId comes first here but userId first in updateUserChannel. Both pass their arguments
        // straight through in the order received, so callers must match each order.
        return homeFragmentService.getlistChannel(siteId, userId);
    }

    /**
     * @param content 我的频道id，以逗号分隔
     */
    @Override
    public Observable<BaseResponse<String>> updateUserChannel(String userId, String siteId, String content) {
        return homeFragmentService.updateUserChannel(userId, siteId, content);
    }
}
