/*
 * Gives the registration contract's Model its network calls: sign-up by mobile number, sign-up
 * through a third-party account, and sending an SMS to a phone number. Each method passes its
 * arguments in the same order to a RegisterService obtained from the repository manager in the
 * constructor. It returns that service's Observable as is, leaving error handling to the caller.
 * Gson and Application are injected after construction and set to null in onDestroy, while the
 * service reference stays.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.RegisterContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.RegisterService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Description:注册
 * ================================================
 */


@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    private RegisterService service;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Needs mRepositoryManager, which BaseModel fills from the super call, so these two lines
        // must stay in this order.
        this.service = mRepositoryManager.obtainRetrofitService(RegisterService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserBean>> regist(String uuid, String mounum, String mobile, String pass, String validcode, String cityid) {
        return service.regist(uuid, mounum, mobile, pass, validcode, cityid);
    }

    @Override
    public Observable<BaseResponse<UserBean>> registerbythird(String uuid, String userid, String nickName, String address, String sex, String birthday, String phone, String email, String pass, String cityid) {
        return service.registerbythird(uuid, userid, nickName, address, sex, birthday, phone, email, pass, cityid);
    }

    @Override
    public Observable<BaseResponse<Boolean>> sendSingleSms(String phone) {
        return service.sendSingleSms(phone);
    }
}
