/*
 * Serves the main live-video screen. It covers live details and reports, several comment and reply
 * listings, likes and like counts, collects, reservations, play auth, online status, log upload
 * and a token fetch. Every method returns the Observable of one of four Retrofit services obtained
 * from the repository manager during construction. Apart from saveCollect, which builds a request
 * body, and getNlsToken, which supplies its own argument, the arguments pass through unchanged.
 * Gson and Application are set by field injection after the constructor and are cleared in
 * onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LiveVideoService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveOnlineBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NlsTokenModel;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LiveVideoModel extends BaseModel implements LiveVideoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * These four initializers run once per model, right after super(repositoryManager), so the
     * services are ready before any method can be called. The injected fields are still null here.
     */
    private LiveVideoService liveVideoService = mRepositoryManager.obtainRetrofitService(LiveVideoService.class);
    private CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
    private LogsUploadService logsUploadService = mRepositoryManager.obtainRetrofitService(LogsUploadService.class);
    private HomeLiveService homeLiveService = mRepositoryManager.obtainRetrofitService(HomeLiveService.class);

    @Inject
    public LiveVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The parent's cleanup runs first, and then the model drops its Gson and Application
     * references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LiveVideoDetailBean>> getLiveDetail(String liveId, String toUserId) {
        return liveVideoService.getLiveDetail(liveId, toUserId);
    }

    @Override
    public Observable<BaseResponse<CommentSucessBean>> addComment(String id, String newsId, String cellphone, String content) {
        return commonService.addComment(id, newsId, cellphone, content);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String contentId, String newsId, String appId, Integer pageNo) {
        return commonService.listContentComment(contentId, newsId, appId, pageNo);
    }

    /**
     * Takes a liveId in addition to the ids passed to listContentComment, and returns
     * LiveCommentsBean items rather than NewsCommentsBean.
     */
    @Override
    public Observable<BaseResponse<List<LiveCommentsBean>>> listContentLiveComment(String contentId, String newsId, String appId, String liveId) {
        return commonService.listContentLiveComment(contentId, newsId, appId, liveId);
    }

    /**
     * Needs only an id and toUserId and has no paging argument, unlike the other comment listings
     * here.
     */
    @Override
    public Observable<BaseResponse<List<LiveCommentsBean>>> listContentCommentNew(String id, String toUserId) {
        return commonService.listContentCommentNew(id, toUserId);
    }

    /**
     * Returns one page of replies, selected by id, newsId and a boxed page number forwarded as
     * given.
     */
    @Override
    public Observable<BaseResponse<List<NewsCommentsReplyBean>>> listReplyComment(String id, String newsId, Integer pageNo) {
        return commonService.listReplyComment(id, newsId, pageNo);
    }

    /**
     * orderDurection is forwarded untouched, so whatever values the caller supplies reach the
     * service directly.
     */
    @Override
    public Observable<BaseResponse<List<LiveContentBean>>> listLiveReport(String id, Integer orderDurection, Integer pageNo) {
        return liveVideoService.listLiveReport(id, orderDurection, pageNo);
    }

    /**
     * Takes only an id and a page number, with no ordering argument.
     */
    @Override
    public Observable<BaseResponse<List<LiveContentBean>>> listLiveReportNew(String id, Integer pageNo) {
        return liveVideoService.listLiveReportNew(id, pageNo);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String id) {
        return commonService.getVideoPlayAuth(id);
    }

    /**
     * The two strings go to uploadLogs in the order received; the first parameter fills the same
     * slot that LiveVideo2Model names logContent.
     */
    @Override
    public Observable<BaseResponse<String>> logsUpload(String phone, String type) {
        return logsUploadService.uploadLogs(phone, type);
    }

    /**
     * 收藏
     *
     * @param id
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> saveCollect(String id, String newsId) {
        // Only id and newsId go into the body, and setType is not called here, unlike saveCollect
        // in LiveVideo2Model.
        CollectBody collectBody = new CollectBody(id, newsId);
        return commonService.saveCollect(collectBody);
    }

    /**
     * 点赞
     *
     * @param id
     * @param type
     * @param newsId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> saveLike(String id, int type, String newsId) {
        // The argument order is id, type, newsId, while likeCount takes a string count first.
        return commonService.saveLike(id, type, newsId);
    }


    /**
     * Returns a full online-status object, where LiveVideo2Model asks the same service for a plain
     * Integer count.
     */
    @Override
    public Observable<BaseResponse<LiveOnlineBean>> getLiveOnlineVO(String liveId) {
        return commonService.getLiveOnlineVO(liveId);
    }

    /**
     * 直播预约
     *
     * @param liveContentId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> getReservationLive(String userId, String liveContentId) {
        // Uses the same service call as LiveVideoBookingModel.getReservationLive, with userId
        // first and liveContentId second.
        return homeLiveService.getReservationLive(userId, liveContentId);
    }

    @Override
    public Observable<BaseResponse<String>> likeCount(String likeCountStr, int type, String newsId) {
        // The like count is passed as a string, not a number, along with the same type and newsId
        // that saveLike takes.
        return commonService.likeCount(likeCountStr, type, newsId);
    }

    @Override
    public Observable<BaseResponse<NlsTokenModel>> getNlsToken() {

        // Callers supply nothing. The service call always receives the same constant argument, so
        // every call sends an identical request.
        return commonService.getNlsToken("");
    }


}
