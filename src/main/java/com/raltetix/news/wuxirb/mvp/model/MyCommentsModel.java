/*
 * Serves the my-comments screen from two Retrofit proxies obtained in the constructor.
 * MyCommentsService lists the user's comments and dialog threads, while CommonService posts a
 * comment. Each method forwards its arguments and returns the resulting Observable without
 * transforming it. Gson and Application are field-injected after construction and cleared on
 * destroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.MyCommentsService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyCommentsModel extends BaseModel implements MyCommentsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private MyCommentsService myCommentsService;
    private CommonService commonService;

    @Inject
    public MyCommentsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        myCommentsService = mRepositoryManager.obtainRetrofitService(MyCommentsService.class);
        // Both proxies need mRepositoryManager, which is set by the super call above, so these
        // lines must follow it.
        commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<List<MyCommentsBean>>> listUserCommentList(String userId, String pageNum, String status) {
        // pageNum and status are strings sent as is, and no page size is sent; the accepted values
        // of status are defined by the server.
        return myCommentsService.listUserCommentList(userId, pageNum, status);
    }

    @Override
    public Observable<BaseResponse<List<MyCommentsAskedReporterBean>>> listUserDialog(String userId, int pageNum, int pageSize) {
        // Unlike listUserCommentList, paging here uses integers and the caller supplies pageSize.
        return myCommentsService.listUserDialog(userId,pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<CommentSucessBean>> addComment(String userId, String comment, String newsId, String parentId) {
        // Posting goes through CommonService rather than MyCommentsService; parentId is forwarded
        // unchanged, and the reply is a CommentSucessBean wrapped in BaseResponse.
        return commonService.addComment(userId,comment,newsId,parentId);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
