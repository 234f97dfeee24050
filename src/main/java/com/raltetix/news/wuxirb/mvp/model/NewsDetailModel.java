/*
 * Supplies the news detail screen with its data: the article, recommended items, comments and
 * replies, favorites, likes, video play authorization, log upload, reader questions, points tasks
 * and sign-in, and live reservations. Six Retrofit services are obtained from the repository
 * manager while the model is built. Each method forwards its arguments to one of those services
 * and returns that service's Observable untouched, and a few first wrap the arguments in a request
 * body object. Gson and Application are injected after construction and cleared in onDestroy,
 * while the service fields stay set.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.ReporterQAService;
import com.raltetix.news.wuxirb.mvp.model.api.service.WXHService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ContentQADetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {
    /**
     * All six initializers run in declaration order right after super(repositoryManager) returns,
     * so each service is requested once per model instance.
     */
    private CommonService commonService=mRepositoryManager.obtainRetrofitService(CommonService.class);

    private WXHService wxhService=mRepositoryManager.obtainRetrofitService(WXHService.class);

    private LogsUploadService logsUploadService=mRepositoryManager.obtainRetrofitService(LogsUploadService.class);

    private ReporterQAService reporterQAService=mRepositoryManager.obtainRetrofitService(ReporterQAService.class);

    private JifenService jifenService=mRepositoryManager.obtainRetrofitService(JifenService.class);

    private HomeLiveService homeLiveService=mRepositoryManager.obtainRetrofitService(HomeLiveService.class);

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears only the two injected fields after the base cleanup; the six service fields keep
     * their references.
     */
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
     * Retrofit's RxJava observables are cold, so no request goes out until the presenter
     * subscribes, and each new subscription sends it again.
     */
    @Override
    public Observable<BaseResponse<NewsDetailBean>> getContentDetail(String AppId, String ContentId, String UserId) {
        return commonService.getContentDetail(AppId,ContentId,UserId);
    }

    @Override
    public Observable<BaseResponse<List<CommonNewContentBean>>> getRecommendContent(String AppId, String ContentId) {
        return commonService.getRecommendContent(AppId,ContentId);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String AppId, String ContentId, String UserId, Integer page) {
        return commonService.listContentComment(AppId,ContentId,UserId,page);
    }

    /**
     * Unlike listContentComment, which pages with an Integer page number, this variant passes an
     * id and a page size, both as strings, straight through to the service.
     */
    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String appId, String contentId, String userId, String id, String pageSize) {
        return commonService.listMoreContentComment(appId,contentId,userId,id,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsReplyBean>>> listReplyComment(String AppId, String CommentId, Integer page) {
        return commonService.listReplyComment(AppId,CommentId,page);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String appId, String contentId) {
        // Packs appId and contentId into one CollectBody, so the service receives a single object
        // instead of two separate values.
        CollectBody collectBody=new CollectBody(appId,contentId);
        return commonService.saveCollect(collectBody);
    }

    @Override
    public Observable<BaseResponse<CommentSucessBean>> addComment(String AppId, String UserId, String ContentId, String Content) {
        return commonService.addComment(AppId,UserId,ContentId,Content);
    }

    @Override
    public Observable<BaseResponse<String>> saveLike(String CommentId, int Type, String UserId) {
        return commonService.saveLike(CommentId,Type,UserId);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String VideoId) {
        return commonService.getVideoPlayAuth(VideoId);
    }

    /**
     * The method name and the call differ: subAccount forwards userId, memberNo and isSub to
     * WXHService.attentionRandomWxh, with isSub sent as a string.
     */
    @Override
    public Observable<BaseResponse<String>> subAccount(String userId, String memberNo, String isSub) {
        return wxhService.attentionRandomWxh(userId,memberNo,isSub);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String taskUid, String logsContent) {
        return logsUploadService.uploadLogs(taskUid,logsContent);
    }

    @Override
    public Observable<BaseResponse<ContentQADetailBean>> askQuestion(String AppId, String ContentId, String UserId, String Question) {
        return commonService.askQuestion(AppId,ContentId,UserId,Question);
    }

    /**
     * askQuestion above goes through CommonService, while this listing uses ReporterQAService, so
     * the two related calls sit on different service interfaces.
     */
    @Override
    public Observable<BaseResponse<List<ContentQADetailBean>>> listContentDialog(String AppId, String ChannelId) {
        return reporterQAService.listContentDialog(AppId,ChannelId);
    }

    /**
     * 获取积分任务列表
     */
    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String UserId) {
        // Wraps the single user id in a UserBeanRequest, so the points service receives it as a
        // request object.
        return jifenService.getJifenTaskList(new UserBeanRequest(UserId));
    }

    /**
     * 积分签到
     */
    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String UserId, String TemplateId) {
        // Combines UserId and TemplateId into one JifenSignBody; the response carries the sign
        // task type nested in JiFenTaskListBean.
        return jifenService.toSign(new JifenSignBody(UserId,TemplateId));
    }

    @Override
    public Observable<BaseResponse<String>> toOrderLook(String appId, String userId) {
        return commonService.toOrderLook(appId,userId);
    }

    @Override
    public Observable<BaseResponse<String>> getReservationLive(String id, String userId) {
        // The only call in this class that goes through HomeLiveService; id and userId are
        // forwarded unchanged.
        return homeLiveService.getReservationLive(id,userId);
    }
}
