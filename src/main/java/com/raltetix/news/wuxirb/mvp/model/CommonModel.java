/*
 * Forwards each CommonContract call to one of six Retrofit services and returns the service's
 * Observable as is, with no work of its own. The header and list calls build the same CommonBody
 * from six values. The collect and sign calls wrap theirs in CollectBody or JifenSignBody, and the
 * rest pass plain arguments. Each instance obtains its services once, in field initializers, and
 * reuses them for every call.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.CommonContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeFragmentService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.WXHService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HeaderTemplate;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTopBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CommonBody;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Requests of a home channel page: its header and news list, and the actions on its rows.
 */
@FragmentScope
public class CommonModel extends BaseModel implements CommonContract.Model {
    /**
     * Injected by Dagger after construction and nulled in onDestroy; none of the calls below use
     * them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * These initializers run after super(repositoryManager) has returned, which is why they can
     * read mRepositoryManager.
     */
    private CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
    private HomeFragmentService homeFragmentService = mRepositoryManager.obtainRetrofitService(HomeFragmentService.class);
    private HomeLiveService homeLiveService = mRepositoryManager.obtainRetrofitService(HomeLiveService.class);
    private JifenService jifenService = mRepositoryManager.obtainRetrofitService(JifenService.class);
    private WXHService wxhService = mRepositoryManager.obtainRetrofitService(WXHService.class);
    private LogsUploadService logsUploadService = mRepositoryManager.obtainRetrofitService(LogsUploadService.class);

    @Inject
    public CommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HeaderTemplate>> getHeadTemplate() {
        // This model sends no parameters for the header template.
        return homeFragmentService.getHeadTemplate();
    }

    /**
     * Arguments as CommonPresenter passes them: site, channel id, page, start, page size, user id.
     * They travel in one CommonBody.
     */
    @Override
    public Observable<BaseResponse<HomeTopBean>> getHeadListContent(String siteId, String channelId, int pageNo, int pageStart, int pageSize, String userId) {
        // Sends the same body as getListContent; only the endpoint differs, and the response is a
        // HomeTopBean rather than a list.
        return commonService.getHeadListContent(new CommonBody(siteId, channelId, pageNo, pageStart, pageSize, userId));
    }

    @Override
    public Observable<BaseResponse<List<CommonNewContentBean>>> getListContent(String siteId, String channelId, int pageNo, int pageStart, int pageSize, String userId) {
        // pageNo and pageStart are both passed through unchecked; how the server combines them is
        // not decided here.
        return commonService.getListContent(new CommonBody(siteId, channelId, pageNo, pageStart, pageSize, userId));
    }

    @Override
    public Observable<BaseResponse<String>> getReservationLive(String userId, String contentId) {
        // userId comes first here, unlike saveCollect and toOrderLook, where contentId or
        // exhibitId leads.
        return homeLiveService.getReservationLive(userId, contentId);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String userId, String taskId) {
        // This is the same JifenSignBody call that CloudShowModel makes in pointsEntry.
        return jifenService.toSign(new JifenSignBody(userId, taskId));
    }

    @Override
    public Observable<BaseResponse<String>> subAccount(String maccId, String userId, String type) {
        // Named subAccount in the contract but calls attentionRandomWxh, passing maccId, userId
        // and type through unchanged.
        return wxhService.attentionRandomWxh(maccId, userId, type);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String contentId, String userId) {
        // Apart from the sign and list calls, this is the only one that builds a body: contentId
        // and userId go into a CollectBody.
        return commonService.saveCollect(new CollectBody(contentId, userId));
    }

    @Override
    public Observable<BaseResponse<String>> toOrderLook(String exhibitId, String userId) {
        return commonService.toOrderLook(exhibitId, userId);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId) {
        // Only the video id is sent, with no user.
        return commonService.getVideoPlayAuth(videoId);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String userId, String logs) {
        // Shares the upload endpoint with CloudShowModel; the logs travel as one string.
        return logsUploadService.uploadLogs(userId, logs);
    }
}
