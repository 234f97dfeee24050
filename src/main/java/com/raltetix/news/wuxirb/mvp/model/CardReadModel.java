/*
 * Activity-scoped data layer behind a card-style news reader. It loads card news by channel,
 * fetches video play authorization, saves favorites and likes, posts and pages comments, uploads
 * log text, and reads or completes points tasks. Calls go to three services, CommonService,
 * LogsUploadService and JifenService, each obtained once per instance. Every method returns its
 * service's Observable without transforming it. Some methods first wrap their arguments into
 * request objects, while the rest pass them straight through. Gson and Application arrive by field
 * injection after construction and are nulled in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.CardReadContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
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
public class CardReadModel extends BaseModel implements CardReadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * These initializers run after super(repositoryManager), so all three lookups use the manager
     * passed to the constructor.
     */
    private CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
    private LogsUploadService logsUploadService = mRepositoryManager.obtainRetrofitService(LogsUploadService.class);
    private JifenService jifenService = mRepositoryManager.obtainRetrofitService(JifenService.class);

    @Inject
    public CardReadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CommonNewContentBean>>> getListCardNews(String newschannelId, String startIndex, String offset) {
        return commonService.getListCardNews(newschannelId, startIndex, offset);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId) {
        return commonService.getVideoPlayAuth(videoId);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String newsId, String accessToken) {
        // newsId and accessToken are packed into a CollectBody here, so callers pass plain strings
        // while the service receives one request object.
        return commonService.saveCollect(new CollectBody(newsId, accessToken));
    }

    /**
     * 专题重点支持点赞
     *
     * @param topicId
     * @param ops
     * @param accessToken
     */
    @Override
    public Observable<BaseResponse<String>> saveLike(String topicId, int ops, String accessToken) {
        return commonService.saveLike(topicId, ops, accessToken);
    }

    /**
     * @param fileName 上传的文件名
     * @param logs     上传的字符串
     */
    @Override
    public Observable<BaseResponse<String>> logsUpload(String fileName, String logs) {
        // fileName and logs go to the service unchanged; no file is read here, and the log content
        // is the string itself.
        return logsUploadService.uploadLogs(fileName, logs);
    }

    @Override
    public Observable<BaseResponse<CommentSucessBean>> addComment(String contentId, String userToken, String content, String guid) {
        return commonService.addComment(contentId, userToken, content, guid);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String newsId, String backToken, String startIndex, Integer pageSize) {
        // startIndex is a String but pageSize is an Integer, whereas listMoreContentComment takes
        // both as Strings, so callers must supply the matching types.
        return commonService.listContentComment(newsId, backToken, startIndex, pageSize);
    }


    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String newsId, String backToken, String commentId, String startIndex, String pageSize) {
        return commonService.listMoreContentComment(newsId, backToken, commentId, startIndex, pageSize);
    }


    /**
     * 获取积分任务列表
     *
     * @param token
     * @return
     */
    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String token) {
        // Only the token is wrapped, in a UserBeanRequest, before the call.
        return jifenService.getJifenTaskList(new UserBeanRequest(token));
    }

    /**
     * 积分，签到
     *
     * @param token
     * @return
     */
    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String token, String taskId) {
        // token and taskId are wrapped together in a JifenSignBody. The response type is the
        // nested SignTasksBean, not the whole task list.
        return jifenService.toSign(new JifenSignBody(token, taskId));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
