/*
 * Feedback data access for FeedBackContract.Model. Each method forwards its arguments unchanged to
 * a Retrofit service and returns that service's Observable without subscribing, so no request
 * happens until the caller subscribes. Submitting feedback and reading the feedback types go
 * through FeedBackService, while multiUpload goes through CommonService.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.FeedBackContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.FeedBackService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 意见反馈
 */
@ActivityScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Field initializers run right after the super constructor returns, so both services are
     * obtained from whatever the base constructor stored in mRepositoryManager; Gson and
     * Application are injected only later and are still null at this point.
     */
    private FeedBackService feedBackService = mRepositoryManager.obtainRetrofitService(FeedBackService.class);
    private CommonService commonService =mRepositoryManager.obtainRetrofitService(CommonService.class);
    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, and nothing here sets them again, so they stay null for
        // the rest of the object's life.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<Boolean>> feedback(String feedbackType, String content, String address, String name, String phone, String email, String attachment) {
        return feedBackService.feedback(feedbackType,content,address,name,phone,email,attachment);
    }

    @Override
    public Observable<BaseResponse<String>> getFeedBackType() {
        return feedBackService.getFeedbackType();
    }

    @Override
    public Observable<BaseResponse<List<String>>> multiUpload(HashMap<String, String> map) {
        // The map is passed on as is, with no copy or check of its entries.
        return commonService.multiUpload(map);
    }
}
