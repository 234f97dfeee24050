/*
 * Fetches the comment list and reply lists for a content item and posts new comments, forwarding
 * each call to a Retrofit CommonService obtained from the repository manager. The constructor
 * receives only the repository manager. Gson and Application are written into their fields after
 * construction and set back to null in onDestroy. Every method returns the service's Observable
 * unchanged, so paging, threading and error handling stay with whoever subscribes.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.NewsCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsCommentsModel extends BaseModel implements NewsCommentsContract.Model {
    /**
     * This field initializer runs right after super(repositoryManager) returns, so the base class
     * already holds the repository manager when the service is requested.
     */
    private CommonService commonService=mRepositoryManager.obtainRetrofitService(CommonService.class);
    @Inject
    public NewsCommentsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String AppId, String ContentId, String UserId, Integer page) {
        return commonService.listContentComment(AppId,ContentId,UserId,page);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsReplyBean>>> listReplyComment(String AppId, String CommentId, Integer page) {
        return commonService.listReplyComment(AppId,CommentId,page);
    }

    @Override
    public Observable<BaseResponse<CommentSucessBean>> addComment(String AppId, String UserId, String ContentId, String Content) {
        return commonService.addComment(AppId,UserId,ContentId,Content);
    }

}
