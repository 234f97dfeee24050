/*
 * Backs an activity-scoped screen with the same three remote calls as the plain search model: a
 * paged search, subscribe and unsubscribe. Each one is passed straight to a Retrofit service, and
 * its Observable comes back untouched. Gson and Application arrive by field injection after
 * construction and are released in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchResultMoreContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.WXHService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHSearchResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WXHSearchResultMoreModel extends BaseModel implements WXHSearchResultMoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Runs after the super constructor has stored the repository manager, so it can ask for the
     * service. The reference survives onDestroy, so calls made later still reach the service.
     */
    private WXHService wxhService = mRepositoryManager.obtainRetrofitService(WXHService.class);

    @Inject
    public WXHSearchResultMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<WXHSearchResultBean>> weChatSearch(String keyword, String category, String order, String sort, String startDate, String endDate, Integer pageNum) {
        // Parameters are forwarded in the same order with no validation. Paging depends entirely
        // on the pageNum the caller supplies.
        return wxhService.weChatSearch(keyword, category, order, sort, startDate, endDate, pageNum);
    }

    @Override
    public Observable<BaseResponse<String>> subscribeWeChat(String stationId, String userId) {
        // stationId and userId go through unchanged. The response body is typed as a plain String.
        return wxhService.subscribeWeChat(stationId, userId);
    }

    @Override
    public Observable<BaseResponse<String>> unSubscribeWeChat(String stationId, String userId) {
        return wxhService.unSubscribeWeChat(stationId, userId);
    }
}
