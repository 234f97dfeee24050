/*
 * Serves KnockDetailContract.Model by forwarding each id straight to one Retrofit KnockOutService
 * and returning its Observable unchanged, with no request body and no local caching. The service
 * is obtained once while the model is constructed. Gson and Application are field-injected
 * afterward and cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.KnockOutService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockReplyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class KnockDetailModel extends BaseModel implements KnockDetailContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    /**
     * Initialized after super(repositoryManager) returns, so the repository manager held by
     * BaseModel is already available here.
     */
    private KnockOutService knockOutService =
        mRepositoryManager.obtainRetrofitService(KnockOutService.class);

    @Inject
    public KnockDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // knockOutService is left in place, so both fetch methods still return Observables after
        // this call; only the injected fields become null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<KnockOutBean>> getBurstInfo(String id) {
        return knockOutService.getBurstInfo(id);
    }

    @Override
    public Observable<BaseResponse<List<KnockReplyBean>>> myBurstReplyList(String id) {
        return knockOutService.myBurstReplyList(id);
    }
}
