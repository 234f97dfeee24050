/*
 * Reads a member's message outline list and marks messages of a category as read. Both calls are
 * forwarded to a NoticeService obtained from the repository manager. Gson and Application are
 * injected after construction and cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.NoticeContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.NoticeService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.NotificationMessageBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NoticeModel extends BaseModel implements NoticeContract.Model {
    private NoticeService noticeService=mRepositoryManager.obtainRetrofitService(NoticeService.class);

    @Inject
    public NoticeModel(IRepositoryManager repositoryManager) {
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

    /**
     * The paging values index and count and the iscomment flag are all strings and reach the
     * service unchanged; this class neither converts nor checks any of them.
     */
    @Override
    public Observable<BaseResponse<List<NotificationMessageBean>>> listusermsgoutline(String appId, String memberNo, String index, String count, String iscomment) {
        return noticeService.listusermsgoutline(appId,memberNo,index,count,iscomment);
    }

    @Override
    public Observable<BaseResponse<String>> readmessagebycategory(String memberNo, String category) {
        return noticeService.readmessagebycategory(memberNo,category);
    }
}
