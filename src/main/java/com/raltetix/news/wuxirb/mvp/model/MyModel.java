/*
 * Model that fetches a user's info and a message count. The constructor obtains UserService and
 * NoticeService from the repository manager, and each method passes the user id directly to one of
 * them. Each method returns that service's Observable with no mapping or threading added. One
 * instance is kept per fragment-scoped component; it receives Gson and Application by field
 * injection and drops them in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MyContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.NoticeService;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private UserService userService;
    private NoticeService noticeService;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // mGson and mApplication are still null at this point, because field injection runs only
        // after this constructor returns.
        userService = mRepositoryManager.obtainRetrofitService(UserService.class);
        noticeService = mRepositoryManager.obtainRetrofitService(NoticeService.class);
    }


    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(String userId) {
        return userService.getUserInfo(userId);
    }

    @Override
    public Observable<BaseResponse<Integer>> getusermessagenumber(String userId) {
        return noticeService.getusermessagenumber(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
