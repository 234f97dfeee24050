/*
 * Serves the JiFenContract.Model calls as RxJava Observables. Where a service expects a body, the
 * arguments are first wrapped in a request object, and the call is handed to one of two Retrofit
 * services obtained from the repository manager. Each Observable comes straight from the service,
 * so no request is sent until a caller subscribes. Gson and Application arrive by field injection
 * after construction and are released in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.JiFenContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenAccountBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenRecordBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenRecordBody;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class JiFenModel extends BaseModel implements JiFenContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    /**
     * Instance initializers run right after super(repositoryManager), so these calls read the
     * repository manager that BaseModel's constructor received; both services are fetched once per
     * model.
     */
    private UserService userService = mRepositoryManager.obtainRetrofitService(UserService.class);
    private JifenService jifenService = mRepositoryManager.obtainRetrofitService(JifenService.class);

    @Inject
    public JiFenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> getJifenTaskList(String UserID) {
        // Goes through UserService rather than jifenService, with the ID wrapped in a
        // UserBeanRequest body.
        UserBeanRequest userBeanRequest = new UserBeanRequest(UserID);
        return userService.getJifenTaskList(userBeanRequest);
    }

    @Override
    public Observable<BaseResponse<JiFenAccountBean>> getJifenAccount(String UserId) {
        return jifenService.getJiFenAccount(UserId);
    }

    @Override
    public Observable<BaseResponse<List<JiFenRecordBean>>> getJifenRecord(
        String UserId, int pageIndex, int pageSize) {
        // pageIndex and pageSize are passed through unchecked inside JifenRecordBody.
        JifenRecordBody jifenRecordBody = new JifenRecordBody(UserId, pageIndex, pageSize);
        return jifenService.getJiFenRecord(jifenRecordBody);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(
        String UserId, String AppSource) {
        JifenSignBody jifenSignBody = new JifenSignBody(UserId, AppSource);
        return jifenService.toSign(jifenSignBody);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first and the injected fields are dropped after it; the two
        // service fields are kept, so any later code that reads mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
