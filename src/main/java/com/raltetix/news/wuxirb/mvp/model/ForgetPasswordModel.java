/*
 * Password-recovery data access for ForgetPasswordContract.Model, backed only by RegisterService.
 * sendSingleSms forwards a phone number, and checkSmsCode forwards that number with the entered
 * code and answers with a VerCodeToken. Both return the service's Observable unsubscribed, so the
 * caller decides when and on which thread each request runs.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.ForgetPasswordContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.RegisterService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.VerCodeToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Initialized after the super constructor call, using the inherited mRepositoryManager; the
     * injected Gson and Application are not yet set when this runs.
     */
    private RegisterService registerService = mRepositoryManager.obtainRetrofitService(RegisterService.class);

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown and never reassigned here.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<Boolean>> sendSingleSms(String phoneNum) {
        return registerService.sendSingleSms(phoneNum);
    }

    @Override
    public Observable<BaseResponse<VerCodeToken>> checkSmsCode(String phoneNum, String verCode) {
        // Phone number first, code second, in the same order as this method's parameters.
        return registerService.checkSmsCode(phoneNum,verCode);
    }
}
