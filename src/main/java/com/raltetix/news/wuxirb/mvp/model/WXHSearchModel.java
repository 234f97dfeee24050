/*
 * Supplies a search screen's data by handing keyword searches and subscribe/unsubscribe requests
 * straight to a Retrofit service interface taken from the repository manager. Each call returns
 * the service's RxJava Observable unchanged. Dagger builds the model through the constructor and
 * then fills the Gson and Application fields, and onDestroy drops those two references.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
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
public class WXHSearchModel extends BaseModel implements WXHSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * This initializer runs only after super(repositoryManager) returns, so BaseModel already
     * holds the manager here. The service is kept for the model's whole life and is not cleared in
     * onDestroy.
     */
    private WXHService wxhService = mRepositoryManager.obtainRetrofitService(WXHService.class);

    @Inject
    public WXHSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WXHSearchResultBean>> weChatSearch(String keyword, String category, String order, String sort,
                                                                      String startDate, String endDate, Integer pageNum) {
        // All seven arguments go through in order with no checks, so a null keyword or pageNum
        // reaches the service as given.
        return wxhService.weChatSearch(keyword, category, order, sort, startDate, endDate, pageNum);
    }

    @Override
    public Observable<BaseResponse<String>> subscribeWeChat(String stationId, String userId) {
        return wxhService.subscribeWeChat(stationId, userId);
    }

    @Override
    public Observable<BaseResponse<String>> unSubscribeWeChat(String stationId, String userId) {
        return wxhService.unSubscribeWeChat(stationId, userId);
    }


}
