/*
 * Serves a talk article list screen by routing each request to one of five service objects, all
 * obtained from the repository manager when the model is constructed. Content listing goes to the
 * talk service. Video play info, collecting and order-look requests go to the common service. Live
 * reservations, log uploads and account follows each go to their own service. Every method returns
 * the service's Observable without subscribing. Only saveCollect builds a request body before its
 * call.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.TalkArticleListContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.TalkService;
import com.raltetix.news.wuxirb.mvp.model.api.service.WXHService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TalkArticleListModel extends BaseModel implements TalkArticleListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * These five initializers run in the order written, after super(repositoryManager) returns. So
     * every service exists before any method can be called.
     */
    private TalkService talkService = mRepositoryManager.obtainRetrofitService(TalkService.class);
    private CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
    private HomeLiveService homeLiveService = mRepositoryManager.obtainRetrofitService(HomeLiveService.class);
    private LogsUploadService logsUploadService = mRepositoryManager.obtainRetrofitService(LogsUploadService.class);
    private WXHService wxhService = mRepositoryManager.obtainRetrofitService(WXHService.class);

    @Inject
    public TalkArticleListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Nulls only the injected Gson and Application. The five service fields stay set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CommonNewContentBean>>> listTalkContent(String columnId, String pageId) {
        return talkService.listTalkContent(columnId, pageId);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId) {
        return commonService.getVideoPlayAuth(videoId);
    }

    @Override
    public Observable<BaseResponse<String>> getReservationLive(String liveId, String userId) {
        // liveId then userId are passed in the order received.
        return homeLiveService.getReservationLive(liveId,userId);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String uid, String logs) {
        // The model method is named logsUpload but calls uploadLogs on the log service, with uid
        // and logs unchanged.
        return logsUploadService.uploadLogs(uid,logs);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String userId, String contentId) {
        // Combines the two ids into one CollectBody, so the common service receives a single
        // object rather than two parameters.
        CollectBody collectBody = new CollectBody(userId,contentId);
        return commonService.saveCollect(collectBody);
    }

    @Override
    public Observable<BaseResponse<String>> toOrderLook(String userId, String appointmentId) {
        return commonService.toOrderLook(userId,appointmentId);
    }

    /**
     * The names differ: subAccount forwards ids, userId and sId, in that order, to
     * attentionRandomWxh on the account service.
     */
    @Override
    public Observable<BaseResponse<String>> subAccount(String ids, String userId, String sId) {
        return wxhService.attentionRandomWxh(ids, userId, sId);
    }
}
