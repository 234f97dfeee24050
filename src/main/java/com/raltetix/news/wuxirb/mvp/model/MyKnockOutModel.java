/*
 * Model for a per-user list of KnockOutBean items. The constructor obtains a KnockOutService from
 * the repository manager, and getmyBurstList passes the user id and position straight to it. The
 * service's Observable is returned unchanged, with no mapping or threading added here. Gson and
 * Application arrive by field injection after construction and are cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MyKnockOutContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.KnockOutService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyKnockOutModel extends BaseModel implements MyKnockOutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Obtained once in the constructor and reused for every call. Unlike the injected fields, it
     * is not cleared in onDestroy.
     */
    private KnockOutService knockOutService;

    @Inject
    public MyKnockOutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.knockOutService=mRepositoryManager.obtainRetrofitService(KnockOutService.class);
    }

    @Override
    public Observable<BaseResponse<List<KnockOutBean>>> getmyBurstList(String userId, int position) {
        return knockOutService.getmyBurstList(userId,position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
