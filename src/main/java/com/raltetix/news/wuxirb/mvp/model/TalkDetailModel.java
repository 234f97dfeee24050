/*
 * Backs a talk detail screen. It loads content, likes and collects it, lists and adds comments,
 * uploads logs, and reads or completes points tasks. Each method forwards to one of four service
 * objects obtained from the repository manager during construction and returns that service's
 * Observable unchanged. saveCollect and the two points methods wrap their arguments in request
 * objects first; the rest pass arguments straight through. The injected Gson and Application are
 * set only after construction and are cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.TalkService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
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
public class TalkDetailModel extends BaseModel implements TalkDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * All four services are obtained in declaration order, after super(repositoryManager) returns.
     * So each exists before any method runs.
     */
    private TalkService talkService = mRepositoryManager.obtainRetrofitService(TalkService.class);
    private CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
    private LogsUploadService logsUploadService = mRepositoryManager.obtainRetrofitService(LogsUploadService.class);
    private JifenService jifenService = mRepositoryManager.obtainRetrofitService(JifenService.class);

    @Inject
    public TalkDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then drops the injected references. The service fields stay set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NewsDetailBean>> getContentDetail(String lid, String contentId, String userId) {
        return commonService.getContentDetail(lid, contentId, userId);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String userId, String contentId) {
        // Packs userId and contentId into one CollectBody for the common service.
        CollectBody collectBody = new CollectBody(userId,contentId);
        return commonService.saveCollect(collectBody);
    }

    @Override
    public Observable<BaseResponse<String>> saveLike(String uid, int likeType, String contentId) {
        // likeType is a plain int passed through unchanged; this method does not check its value.
        return commonService.saveLike(uid,likeType,contentId);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String contentId, String lid, String pageId, Integer beginCommentLength) {
        // beginCommentLength is an Integer, so a null reaches the service rather than being
        // unboxed here.
        return commonService.listContentComment(contentId,lid,pageId,beginCommentLength);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String lid, String contentId, String commentId, String moreContent, String start) {
        // All five values, including start, are strings forwarded as received, with no parsing or
        // checks.
        return commonService.listMoreContentComment(lid,contentId,commentId,moreContent,start);
    }

    @Override
    public Observable<BaseResponse<CommentSucessBean>> addComment(String userId, String contentId, String commentText, String refCommentId) {
        // refCommentId is forwarded as given, with no check for null or empty.
        return commonService.addComment(userId,contentId,commentText,refCommentId);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String uid, String logs) {
        // logsUpload calls uploadLogs on the log service with uid and logs unchanged.
        return logsUploadService.uploadLogs(uid,logs);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId) {
        // Wraps the user id in a UserBeanRequest, so the points service receives a request object
        // rather than a bare string.
        return jifenService.getJifenTaskList(new UserBeanRequest(userId));
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId, String taskCode) {

        // Wraps userId and taskCode in a JifenSignBody and calls toSign. The result is typed as
        // the sign-task part of JiFenTaskListBean, not the whole task list.
        return jifenService.toSign(new JifenSignBody(userId, taskCode));
    }

}
