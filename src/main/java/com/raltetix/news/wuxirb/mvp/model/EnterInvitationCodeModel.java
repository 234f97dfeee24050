/*
 * Forwards the invitation-code screen's requests to two Retrofit services taken from the
 * repository manager. Invitation codes and user info go to UserService, and the points tasks and
 * sign-in go to JifenService. Each method returns the service's Observable as it is, so
 * subscribing, threading and error handling stay with the caller. The injected Gson and
 * Application fields are cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.EnterInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Entering an inviter's code after sign-up, the user info and the points tasks.
 */
@ActivityScope
public class EnterInvitationCodeModel extends BaseModel implements EnterInvitationCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Instance field initializers run right after super(repositoryManager) returns, so
     * mRepositoryManager is already set when both services are obtained here.
     */
    private UserService userService = mRepositoryManager.obtainRetrofitService(UserService.class);
    private JifenService jifenService = mRepositoryManager.obtainRetrofitService(JifenService.class);

    @Inject
    public EnterInvitationCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AddInvitationBean>> addInvitationCode(String invitationCode, String userId) {
        return userService.addInvitationCode(invitationCode, userId);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(String userId) {
        return userService.getUserInfo(userId);
    }

    /**
     * The presenter hands the task id first and the user id second.
     */
    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String taskId, String userId) {
        // The arguments go into the body user id first and task id second, the reverse of this
        // method's parameter order.
        return jifenService.toSign(new JifenSignBody(userId, taskId));
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId) {
        return jifenService.getJifenTaskList(new UserBeanRequest(userId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the two injected fields are cleared; the two service proxies stay referenced by
        // this model.
        this.mGson = null;
        this.mApplication = null;
    }
}
