/*
 * Supplies the data layer for the advertising-cooperation screen. It obtains one UserService
 * Retrofit proxy in the constructor and hands each call straight to it. The service's Observable
 * is returned unchanged, so the subscriber decides threads and handles errors. Gson and
 * Application are filled in by field injection after construction, so they are still null while
 * the constructor runs.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MyAdvCooperationContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.AvertisingBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyAdvCooperationModel extends BaseModel implements MyAdvCooperationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private UserService userService;

    @Inject
    public MyAdvCooperationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // mRepositoryManager is set by the super call, so this line must stay after it; the proxy
        // is reused for every request this model makes.
        userService = mRepositoryManager.obtainRetrofitService(UserService.class);
    }


    @Override
    public Observable<BaseResponse> uploadAvertising(AvertisingBean avertisingBean) {
        // The bean is passed through as is; the response is a raw BaseResponse with no typed
        // payload.
        return userService.uploadAvertising(avertisingBean);
    }

    @Override
    public Observable<BaseResponse<String>> getCity() {
        return userService.getCity();
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the injected references are cleared, so any call that reads
        // mGson or mApplication after destruction sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
