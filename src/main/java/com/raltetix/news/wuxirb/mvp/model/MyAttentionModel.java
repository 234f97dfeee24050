/*
 * Data access for the followed-accounts screen, built on one FocusonService Retrofit proxy
 * obtained in the constructor. Two list calls fetch the user's subscribed reporters and subscribed
 * accounts. Two toggle calls send a follow status for an account or a reporter. Every method
 * forwards its arguments and returns the service's Observable unchanged, leaving threading and
 * error handling to the subscriber.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MyAttentionContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.FocusonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonMaccBean;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonReporterBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyAttentionModel extends BaseModel implements MyAttentionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private FocusonService focusonService;

    @Inject
    public MyAttentionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Depends on mRepositoryManager, which only exists once the super call has run.
        focusonService = mRepositoryManager.obtainRetrofitService(FocusonService.class);
    }


    @Override
    public Observable<BaseResponse<List<FocusonReporterBean>>> listUserSubReporter(String userId) {
        // No paging arguments are sent, so the whole list comes back in one response.
        return focusonService.listUserSubReporter(userId);
    }

    @Override
    public Observable<BaseResponse<List<FocusonMaccBean>>> listUserSubAccount(String userId, int pageNum) {
        // The page size is fixed at 10; callers choose only pageNum, so a different page size
        // means changing this literal.
        return focusonService.listUserSubAccount(userId, pageNum, 10);
    }

    @Override
    public Observable<BaseResponse<String>> attentionWxh(String wxhid, String userId, String status) {
        // status is forwarded unchecked; which values it accepts is decided by the server, not by
        // this code.
        return focusonService.attentionWxh(wxhid, userId, status);
    }

    @Override
    public Observable<BaseResponse<String>> attentionReporter(String focusid, String userId, String status) {
        // Same pattern as attentionWxh, but the target is a reporter id instead of an account id.
        return focusonService.attentionReporter(focusid, userId, status);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after base cleanup; later reads of mGson or mApplication
        // see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
