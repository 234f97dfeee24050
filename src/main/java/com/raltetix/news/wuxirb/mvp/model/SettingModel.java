/*
 * Handles two settings actions: a points sign-in, sent as a JifenSignBody, and a change to the
 * user's status. Each makes one Retrofit call and returns its Observable. Both service proxies are
 * obtained once in the constructor, and Gson and Application are injected afterwards and cleared
 * in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SettingContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Both proxies are set in the constructor; each request method reads exactly one of them.
     */
    private JifenService jifenService;
    private UserService userService;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        jifenService = repositoryManager.obtainRetrofitService(JifenService.class);
        userService = repositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * BaseModel tears down first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * userId and taskId are packed into one request body; the response carries a single
     * SignTasksBean, not a list.
     */
    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String userId, String taskId) {
        return jifenService.toSign(new JifenSignBody(userId, taskId));
    }
    /**
     * The response type is Object, so callers receive an untyped payload and must interpret it
     * themselves.
     */
    @Override
    public Observable<BaseResponse<Object>> operationUserStatus(String userId) {
        return userService.operationUserStatus(userId);
    }
}
