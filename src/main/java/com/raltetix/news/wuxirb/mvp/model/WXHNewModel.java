/*
 * Supplies data for the fragment built around accounts, their article lists, live video and
 * related actions. Each method forwards its arguments to one of four Retrofit services and returns
 * the service's Observable unchanged, except saveCollect, which first builds a request body. The
 * services are obtained once in the constructor and shared by every call. Gson and Application are
 * injected into fields after construction and cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.WXHNewContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.WXHService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHListBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment-scoped, so one fragment component shares this instance and its four services.
 */
@FragmentScope
public class WXHNewModel extends BaseModel implements WXHNewContract.Model {
    /**
     * Set after construction by field injection and nulled in onDestroy, the same as mApplication
     * below.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Each service is obtained once in the constructor and never reassigned.
     */
    private WXHService wxhService;
    private CommonService commonService;
    private LogsUploadService logsUploadService;
    private HomeLiveService homeLiveService;
    @Inject
    public WXHNewModel(IRepositoryManager repositoryManager) {
        // The super call has to come first, because it sets mRepositoryManager for the four
        // lookups that follow.
        super(repositoryManager);
        wxhService = mRepositoryManager.obtainRetrofitService(WXHService.class) ;
        commonService = mRepositoryManager.obtainRetrofitService(CommonService.class) ;
        logsUploadService = mRepositoryManager.obtainRetrofitService(LogsUploadService.class) ;
        homeLiveService = mRepositoryManager.obtainRetrofitService(HomeLiveService.class) ;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first and then leaves both injected fields null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<WXHListBean>>> listWeChatContent(String user_id, Integer pageNum, String siteId) {
        // pageNum is a boxed Integer here, while the list methods below take primitive int paging
        // values.
        return wxhService.listWeChatContent( user_id,  pageNum,  siteId);
    }

    @Override
    public Observable<BaseResponse<List<PublicNumberBean>>> listRecommendWeChat(String user_id) {
        return wxhService.listRecommendWeChat(user_id);
    }

    @Override
    public Observable<BaseResponse<List<WxhRandomBean>>> getRandomWxh(int siteId) {
        // siteId is an int in this method, whereas every other method in this class takes it as a
        // String.
        return wxhService.getRandomWxh(siteId);
    }

    @Override
    public Observable<BaseResponse<String>> attentionRandomWxh(String accountText, String identifyText, String siteId) {
        return wxhService.attentionRandomWxh(accountText, identifyText, siteId);
    }

    @Override
    public Observable<BaseResponse<List<WxhRandomBean>>> getWxhList(String siteId, int pageIndex, int pageSize) {
        // pageIndex and pageSize are forwarded as given; no default or bounds are applied here.
        return wxhService.getWxhList(siteId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<CommonNewContentBean>>> getWxhNewsList(String siteId, int pageIndex, int pageSize) {
        return wxhService.getWxhNewsList(siteId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<CommonNewContentBean>>> getWxhRecommendList(String siteId, int pageIndex, int pageSize) {
        return wxhService.getWxhRecommendList(siteId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String neteaseId) {
        // This lookup goes through WXHService, whereas the video models call the same-named method
        // on CommonService.
        return wxhService.getVideoPlayAuth(neteaseId);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String uuid, String siteId) {
        // Unlike the video models, this method sets no collection type on the body before sending
        // it.
        CollectBody body = new CollectBody(uuid, siteId);
        return commonService.saveCollect(body);
    }

    @Override
    public Observable<BaseResponse<String>> toOrderLook(String siteId, String userId) {
        // The reservation action goes through CommonService and passes site before user.
        return commonService.toOrderLook( siteId,  userId);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String message, String darkMode) {
        // Log upload has its own service; message and darkMode are forwarded as plain Strings.
        return logsUploadService.uploadLogs(message, darkMode);
    }

    @Override
    public Observable<BaseResponse<String>> getReservationLive(String id, String siteId) {
        // The live reservation goes through HomeLiveService, passing the id first and then the
        // site.
        return homeLiveService.getReservationLive(id, siteId);
    }
}
