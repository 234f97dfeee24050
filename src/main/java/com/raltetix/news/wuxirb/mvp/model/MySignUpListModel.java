/*
 * Model for a paged list of MySignUpListBean entries. The constructor obtains an ActivityService
 * once. activityList packs the user id, page index and page size into a MySignUpRequest and sends
 * it through that service, returning the service's Observable as is. Gson and Application are
 * field-injected after construction and nulled in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MySignUpListContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.ActivityService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MySignUpListBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.MySignUpRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MySignUpListModel extends BaseModel implements MySignUpListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    private ActivityService activityService;

    @Inject
    public MySignUpListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.activityService = mRepositoryManager.obtainRetrofitService(ActivityService.class);
    }

    @Override
    public Observable<BaseResponse<List<MySignUpListBean>>> activityList(String userid, Integer pageIndex, Integer pageSize) {
        // pageIndex and pageSize are boxed Integers passed through without checks, so a null or
        // negative value reaches MySignUpRequest exactly as given.
        MySignUpRequest mySignUpRequest = new MySignUpRequest(userid, pageIndex, pageSize);
        return activityService.activityList(mySignUpRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
