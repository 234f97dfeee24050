/*
 * Forwards account search, subscribe and unsubscribe requests to one service object and returns
 * each call's Observable unchanged. The service is taken from the repository manager when the
 * model is built. The injected Gson and Application arrive only after construction and are set to
 * null again in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.WXHService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHSearchResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * MVP 的Model层,
 * 负责网络请求 数据信息管理Model层,
 */


@ActivityScope
public class SubscriptionNumberModel extends BaseModel implements SubscriptionNumberContract.Model {
    @Inject
    Gson mGson;

    /**
     * This line sits between the injected fields, but like every field initializer it runs after
     * super(repositoryManager) returns, so the repository manager is available. It does not use
     * mGson or mApplication, which are still null at that point.
     */
    private WXHService wxhService = mRepositoryManager.obtainRetrofitService(WXHService.class);

    @Inject
    Application mApplication;

    @Inject
    public SubscriptionNumberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the two injected references after the base teardown. wxhService is left in place.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WXHSearchResultBean>> weChatSearch(String cityIds, String orgIds, String userId, String kewWord, String isSubscribe, String isRandom, Integer number) {
        // All seven arguments pass through in the order received. number is an Integer, so a null
        // reaches the service rather than failing on unboxing here.
        return wxhService.weChatSearch(cityIds,orgIds,userId,kewWord,isSubscribe,isRandom,number);
    }

    @Override
    public Observable<BaseResponse<String>> subscribeWeChat(String userId, String sid) {
        return wxhService.subscribeWeChat(userId,sid);
    }

    /**
     * Takes the same two arguments as subscribeWeChat and differs only in the service method it
     * calls.
     */
    @Override
    public Observable<BaseResponse<String>> unSubscribeWeChat(String userId, String sid) {
        return wxhService.unSubscribeWeChat(userId,sid);
    }
}
