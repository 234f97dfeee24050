/*
 * Data layer for the screen that lists one WeChat account's content. It fetches account info,
 * detail, article and news lists, subscribes and unsubscribes, and also sends requests for video
 * play auth, log upload, saveCollect, toOrderLook and live reservation. Four Retrofit services
 * come from the repository manager in the constructor. Each method hands its arguments straight to
 * one of them and returns the Observable without subscribing. Gson and Application are injected
 * into fields after construction and set to null in onDestroy, while the four services stay
 * assigned.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberListContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.WXHService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WxhDetailNewBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 指定微信号内容列表
 * ================================================
 */
@ActivityScope
public class PublicNumberListModel extends BaseModel implements PublicNumberListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Serves every account call, from getWeChatInfo through getVideoPlayAuth.
     */
    private WXHService wxhService;
    /**
     * Used by logsUpload alone.
     */
    private LogsUploadService logsUploadService;
    /**
     * Backs saveCollect and toOrderLook.
     */
    private CommonService commonService;
    /**
     * Used by getReservationLive alone.
     */
    private HomeLiveService homeLiveService;

    /**
     * Each service is obtained once here, after super has set mRepositoryManager. None of them can
     * use the injected fields, which are still null at this point.
     */
    @Inject
    public PublicNumberListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.wxhService = mRepositoryManager.obtainRetrofitService(WXHService.class);
        this.logsUploadService = mRepositoryManager.obtainRetrofitService(LogsUploadService.class);
        this.commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        this.homeLiveService = mRepositoryManager.obtainRetrofitService(HomeLiveService.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取公众号信息
     *
     * @param userId
     * @param wxhId
     * @return
     */
    @Override
    public Observable<BaseResponse<PublicNumberBean>> getWeChatInfo(String userId, String wxhId) {
        return wxhService.getWeChatInfo(userId, wxhId);
    }

    /**
     * 获取公众号微信文章列表
     *
     * @param userId
     * @param wxhId
     * @param last_content_time
     * @return
     */
    @Override
    public Observable<BaseResponse<List<PublicNumberListBean>>> listWeChatContentInfo(String userId, String wxhId, Integer last_content_time) {
        // Pages by last_content_time. This is an Integer and is passed on as given, so a null
        // reaches the service unchanged.
        return wxhService.listWeChatContentInfo(userId, wxhId, last_content_time);
    }

    /**
     * 订阅微信号
     *
     * @param wxhId
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> subscribeWeChat(String wxhId, String userId) {
        return wxhService.subscribeWeChat(wxhId, userId);
    }

    /**
     * 取消订阅微信号
     *
     * @param wxhId
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> unSubscribeWeChat(String wxhId, String userId) {
        return wxhService.unSubscribeWeChat(wxhId, userId);
    }

    /**
     * 微信号详情
     *
     * @param wxhId
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<WxhDetailNewBean>> wxhDetail(String wxhId, String userId) {
        return wxhService.wxhDetail(wxhId, userId);
    }

    /**
     * 微信号新闻列表
     *
     * @param type
     * @param id
     * @param index
     * @param size
     * @return
     */
    @Override
    public Observable<BaseResponse<List<CommonNewContentBean>>> wxhNewsList(String type, String id, int index, int size) {
        // Pages by index and size, unlike listWeChatContentInfo, which pages by a content time.
        return wxhService.wxhNewsList(type, id, index, size);
    }

    /**
     * 订阅
     *
     * @param appId
     * @param userId
     * @param attention
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> subCancleWxh(final String appId, final String userId, final String attention) {
        // The service takes its arguments in a different order: userId, then appId, then
        // attention. Callers must keep to this method's own order of appId, userId, attention.
        return wxhService.attentionRandomWxh(userId,appId,attention);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId) {
        return wxhService.getVideoPlayAuth(videoId);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String appId, String userId) {
        return logsUploadService.uploadLogs(appId, userId);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String token, String contentId) {
        // token fills the first CollectBody argument, which PicMoreModel fills with a user id. No
        // type is set, so the body keeps whatever type CollectBody starts with, unlike
        // PicMoreModel.saveCollect.
        CollectBody body = new CollectBody(token, contentId);
        return commonService.saveCollect(body);
    }

    @Override
    public Observable<BaseResponse<String>> toOrderLook(String token, String contentId) {
        // Sends token and contentId as separate arguments rather than wrapping them in a request
        // body.
        return commonService.toOrderLook(token, contentId);
    }

    @Override
    public Observable<BaseResponse<String>> getReservationLive(String token, String liveId) {
        return homeLiveService.getReservationLive(token, liveId);
    }
}
