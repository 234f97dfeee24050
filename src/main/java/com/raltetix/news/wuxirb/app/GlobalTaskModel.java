/*
 * Makes the two points-task requests through the Retrofit JifenService obtained from the
 * repository manager: the task list for a user id, and the points entry for a user and a task.
 * Both return Observables, and GlobalTaskHelper subscribes to them and chooses their threads.
 */
package com.raltetix.news.wuxirb.app;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Requests of the points tasks that GlobalTaskHelper makes for any screen: the user's task list
 * and the points entry of a finished task.
 */
public class GlobalTaskModel extends BaseModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GlobalTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<JiFenTaskListBean>> getJifenTaskList(String userId) {
        // The service is obtained on each call, and the user id is wrapped in a UserBeanRequest.
        return mRepositoryManager.obtainRetrofitService(JifenService.class).getJifenTaskList(new UserBeanRequest(userId));
    }

    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId, String taskId) {
        // The user and task ids travel together in a JifenSignBody, and the result is the entered
        // task with its rule and points.
        return mRepositoryManager.obtainRetrofitService(JifenService.class).toSign(new JifenSignBody(userId, taskId));
    }

    @Override
    public void onDestroy() {
        // The base model is torn down first, and then the injected references are cleared, so a
        // destroyed model keeps no Gson or Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
