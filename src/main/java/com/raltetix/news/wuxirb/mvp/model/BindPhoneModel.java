/*
 * Activity-scoped data layer for changing the bound phone number. sendSingleSms requests a code
 * for a number, checkSmsCode verifies a code and yields a VerCodeToken, and modifyMobile submits
 * the phone, code and token. Each method forwards its arguments to one of two services and returns
 * that service's Observable unchanged. Nothing here enforces an order between the three calls, so
 * sequencing is left to the caller.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.BindPhoneWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.RegisterService;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.VerCodeToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneModel extends BaseModel implements BindPhoneWXGCContract.Model {

    /**
     * Both services are looked up while the instance initializers run. That is after
     * super(repositoryManager) and before Gson and Application are injected.
     */
    private UserService userService = mRepositoryManager.obtainRetrofitService(UserService.class);
    private RegisterService registerServicervice = mRepositoryManager.obtainRetrofitService(RegisterService.class);

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;



    @Inject
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 修改手机号码
     * @param phone
     * @param smsCode
     * @param token
     * @return
     */
    @Override
    public Observable<BaseResponse<Boolean>> modifyMobile(String phone, String smsCode, String token) {
        // The token is passed through untouched; this class does not compare it with an earlier
        // checkSmsCode result.
        return userService.modifyMobile(phone, smsCode, token);
    }

    @Override
    public Observable<BaseResponse<Boolean>> sendSingleSms(String mobile) {
        return registerServicervice.sendSingleSms(mobile);
    }

    /**
     * 验证手机号验证码
     *
     * @param phone
     * @param smsCode
     * @return
     */
    @Override
    public Observable<BaseResponse<VerCodeToken>> checkSmsCode(String phone, String smsCode) {
        return registerServicervice.checkSmsCode(phone, smsCode);
    }
}
