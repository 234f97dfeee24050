/*
 * Forwards password reset, password change and third-party registration requests to Retrofit
 * service interfaces taken from the repository manager. The constructor fetches both service
 * proxies once, and each contract method passes its strings straight through and returns the
 * service's Observable unchanged. Gson and Application are set by field injection after
 * construction and cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SettingPasswordContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.RegisterService;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingPasswordModel extends BaseModel implements SettingPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Set once in the constructor and shared by resetPassword and modifyPassword.
     */
    private UserService service;
    private RegisterService registerService;


    @Inject
    public SettingPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Reads the inherited mRepositoryManager, so it must come after super(repositoryManager);
        // mGson and mApplication are still null here and must not be used in the constructor.
        this.service=mRepositoryManager.obtainRetrofitService(UserService.class);
        this.registerService=mRepositoryManager.obtainRetrofitService(RegisterService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> resetPassword(String MobilePhone, String SecondPassword, String FirstPassword) {
        // Arguments keep the order they arrive in, SecondPassword before FirstPassword, and no
        // scheduler or error handling is added here.
        return service.resetPassword(MobilePhone,SecondPassword,FirstPassword);
    }
    @Override
    public Observable<BaseResponse<Boolean>> modifyPassword(String MobilePhone, String SecondPassword, String FirstPassword) {
        return service.modifyPassword(MobilePhone,SecondPassword,FirstPassword);
    }

    @Override
    public Observable<BaseResponse<UserBean>> registerbythird(String User_Name, String Key, String Source, String AppId, String Password, String Authentication, String ConfirmPassword, String name, String nick, String MobileCode) {
        return registerService.registerbythird(User_Name,Key,Source,AppId,Password,Authentication,ConfirmPassword,name,nick,MobileCode);
    }
}
