/*
 * Model that obtains UserService, JifenService and NoticeService once in its constructor, then
 * forwards each of its five methods to one of them. Two methods wrap their arguments in request
 * bodies: UserBeanRequest for the task list and JifenSignBody for toSign. The other three pass the
 * user id as a bare string. All five return the service's Observable unchanged. Gson and
 * Application are field-injected after construction and nulled in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MyNewContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.NoticeService;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyNewModel extends BaseModel implements MyNewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private UserService userService;
    private JifenService jifenService;
    private NoticeService noticeService;

    @Inject
    public MyNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // The services are fetched while mGson and mApplication are still null, since injection of
        // those fields happens only after this constructor returns.
        userService = mRepositoryManager.obtainRetrofitService(UserService.class);
        jifenService = mRepositoryManager.obtainRetrofitService(JifenService.class);
        noticeService = mRepositoryManager.obtainRetrofitService(NoticeService.class);

    }


    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> getJifenTaskList(String userId) {
        // This goes through UserService, not JifenService, and sends the id wrapped in a
        // UserBeanRequest body rather than as a plain string.
        return userService.getJifenTaskList(new UserBeanRequest(userId));
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String number, String key) {
        // number and key are handed to JifenSignBody in this order; swapping them would send each
        // value in the other's slot.
        return jifenService.toSign(new JifenSignBody(number,key));
    }

    @Override
    public Observable<BaseResponse<Integer>> getusermessagenumber(String userId) {
        return noticeService.getusermessagenumber(userId);
    }

    @Override
    public Observable<BaseResponse<String>> getNoAnswerDialogNum(String userId) {
        return userService.getNoAnswerDialogNum(userId);
    }


    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(String userId) {
        return userService.getUserInfo(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
