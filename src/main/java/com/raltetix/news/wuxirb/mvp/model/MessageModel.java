/*
 * Serves the message list screen's contract by passing each call straight to one of three Retrofit
 * service proxies and returning the service's Observable as it is. The proxies are obtained once
 * in the constructor. Gson and Application are set by field injection after construction and
 * released in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MessageContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.NoticeService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NotificationMessageBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private NoticeService noticeService;
    private CommonService commonService;
    private LogsUploadService logsUploadService;
    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Service proxies are fetched through the repository manager set by super, before any
        // injected field has a value.
        noticeService=mRepositoryManager.obtainRetrofitService(NoticeService.class);
        commonService=mRepositoryManager.obtainRetrofitService(CommonService.class);
        logsUploadService=mRepositoryManager.obtainRetrofitService(LogsUploadService.class);
    }

    @Override
    public void onDestroy() {
        // Clears the two injected references after the base teardown, so later reads of them give
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All paging values travel as strings, and this layer does no parsing or range checks, so
     * whatever the caller passes reaches the service unchanged.
     */
    @Override
    public Observable<BaseResponse<List<NotificationMessageBean>>> listusermsgoutline(String userId, String pageIndex, String pageSize, String deviceId, String appId) {
        return noticeService.listusermsgoutline(userId,pageIndex,pageSize,deviceId,appId);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId) {
        return commonService.getVideoPlayAuth(videoId);
    }

    /**
     * Same pass-through as listusermsgoutline but narrowed by category id; nothing is sent until
     * the returned Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<List<NotificationMessageBean.MsgUserMessageBean>>> listusermsgbycategory(String userId,String categoryId,String pageIndex,String pageSize) {
        return  noticeService.listusermsgbycategory(userId,categoryId,pageIndex,pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String parm, String tag) {
        return logsUploadService.uploadLogs(parm,tag);
    }
}
