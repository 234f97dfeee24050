/*
 * Serves the modify info contract. Profile updates, upload, city and user info go through a
 * UserService proxy, while the task list and sign calls go through a JifenService proxy, each
 * returned as the service's Observable. Both proxies are obtained once in the constructor. Gson
 * and Application are field-injected afterwards and cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.ModifyInfoContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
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

@ActivityScope
public class ModifyInfoModel extends BaseModel implements ModifyInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private UserService service;
    private JifenService jifenService;
    @Inject
    public ModifyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // The field named service holds the UserService proxy; both proxies come from the
        // repository manager set by super.
        this.service=mRepositoryManager.obtainRetrofitService(UserService.class);
        this.jifenService=mRepositoryManager.obtainRetrofitService(JifenService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All eight values are forwarded in the same order to the service. No value is validated or
     * trimmed here, so empty strings and nulls are passed on unchanged.
     */
    @Override
    public Observable<BaseResponse<Boolean>> updateUserDetail(String targetId, String realName, String displayName, String avatar, String sex, String city, String email, String job) {

        return service.updateUserDetail(targetId,realName,displayName,avatar,sex,city,email,job);
    }

    @Override
    public Observable<BaseResponse<String>> upload(String file, String fileName) {
        return this.service.upload(file,fileName);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String targetId) {
        // targetId is wrapped in a UserBeanRequest body, matching MainModel.listPointsTask;
        // pointsEntry wraps both of its arguments in a JifenSignBody the same way.
        UserBeanRequest userBeanRequest=new UserBeanRequest(targetId);
        return jifenService.getJifenTaskList(userBeanRequest);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String targetId, String status) {
        JifenSignBody param=new JifenSignBody(targetId,status);
        return jifenService.toSign(param);
    }

    @Override
    public Observable<BaseResponse<String>> getCity() {
        return service.getCity();
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(String targetId) {
        return service.getUserInfo(targetId);
    }
}
