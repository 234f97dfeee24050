/*
 * Supplies the second live-video screen with its network calls. Each method passes its arguments
 * unchanged to a Retrofit service interface and returns that service's Observable, so no request
 * starts until a caller subscribes. Three services are taken from the repository manager when the
 * model is built: one for live details and a user signature, one for log upload, and a shared one
 * for play auth, online count, comments, likes and collects. Only saveCollect does work of its
 * own, packing its arguments into a request body. Gson and Application are set by field injection
 * after construction and are cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideo2Contract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LiveVideoService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TencentImBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LiveVideo2Model extends BaseModel implements LiveVideo2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private LiveVideoService liveVideoService = mRepositoryManager.obtainRetrofitService(LiveVideoService.class);
    private LogsUploadService logsUploadService = mRepositoryManager.obtainRetrofitService(LogsUploadService.class);
    private CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);

    /**
     * The constructor only hands the manager to the parent; all per-instance setup happens in the
     * field initializers.
     */
    @Inject
    public LiveVideo2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LiveVideoDetailBean>> getLiveDetail(String liveId, String userId) {
        return liveVideoService.getLiveDetail(liveId, userId);
    }

    @Override
    public Observable<BaseResponse<TencentImBean>> getTencentUserSig(String cellphone, String loginName, String appId) {
        return liveVideoService.getTencentUserSig(cellphone, loginName, appId);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String logContent, String type) {
        return logsUploadService.uploadLogs(logContent, type);

    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoID) {
        return commonService.getVideoPlayAuth(videoID);
    }

    @Override
    public Observable<BaseResponse<Integer>> getLiveOnlineCount(String liveId) {
        // The result is a plain integer count wrapped in the common response type.
        return commonService.getLiveOnlineCount(liveId);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String contentId, String newsId, String appId, Integer pageNo) {
        return commonService.listContentComment(contentId, newsId, appId, pageNo);
    }

    /**
     * This call pages by lastId and a string pageSize, whereas listContentComment pages by an
     * Integer page number.
     */
    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String id, String contentId, String appId, String lastId, String pageSize) {
        return commonService.listMoreContentComment(id, contentId, appId, lastId, pageSize);
    }

    @Override
    public Observable<BaseResponse<CommentSucessBean>> addComment(String id, String newsId, String cellphone, String content) {
        return commonService.addComment(id, newsId, cellphone, content);
    }

    /**
     * The argument order is id, type, newsId, which differs from saveCollect, where type comes
     * last; swapping the two calls' arguments would still compile if the strings line up.
     */
    @Override
    public Observable<BaseResponse<String>> saveLike(String id, int type, String newsId) {
        return commonService.saveLike(id, type, newsId);
    }

    /**
     * Only id and newsId go into the constructor, and type is set afterwards. The whole object is
     * sent as one request body, unlike the other calls, which pass loose arguments.
     */
    @Override
    public Observable<BaseResponse<String>> saveCollect(String id, String newsId, int type) {
        CollectBody collectBody = new CollectBody(id, newsId);
        collectBody.setType(type);
        return commonService.saveCollect(collectBody);
    }

    /**
     * The parent's cleanup runs first. The injected Gson and Application references are then
     * dropped, so the model no longer holds the application after its screen is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
