/*
 * Serves as the data layer for a search-results view: each contract method forwards its arguments
 * to one Retrofit service call and returns that call's Observable, with no threading, caching or
 * error handling added here. The constructor obtains five service proxies from the repository
 * manager once, and every request reuses them. Gson and Application arrive by field injection only
 * after the constructor has run, and onDestroy clears them again.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SearchCommonResultContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.SearchService;
import com.raltetix.news.wuxirb.mvp.model.api.service.WXHService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchAnalyticBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchCommonResultModel extends BaseModel implements SearchCommonResultContract.Model {

    /**
     * Package-private rather than private so the members injector in this package can assign it;
     * it is null while the constructor runs and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Each of these five proxies is set once in the constructor and read by the request methods,
     * so no request can run before construction finishes.
     */
    private SearchService searchService;
    private CommonService commonService;
    private LogsUploadService logsUploadService;
    private WXHService wxhService;
    private HomeLiveService homeLiveService;

    /**
     * Runs before field injection, so it must not read mGson or mApplication; it needs only the
     * repository manager to build the service proxies.
     */
    @Inject
    public SearchCommonResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        searchService = repositoryManager.obtainRetrofitService(SearchService.class);
        commonService = repositoryManager.obtainRetrofitService(CommonService.class);
        logsUploadService = repositoryManager.obtainRetrofitService(LogsUploadService.class);
        wxhService = repositoryManager.obtainRetrofitService(WXHService.class);
        homeLiveService = repositoryManager.obtainRetrofitService(HomeLiveService.class);
    }

    /**
     * Lets BaseModel tear down first, then drops the injected references so a destroyed model no
     * longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments go to the service positionally in the order received (start and end before sort),
     * so swapping parameters here changes which query slot each value fills; numeric values travel
     * as text, e.g. page one of twenty is "1" and "20".
     */
    @Override
    public Observable<BaseResponse<SearchAnalyticBean>> appSearch(String keyword,
                                                                  String channelids,
                                                                  String pageIndex,
                                                                  String pageSize,
                                                                  String start,
                                                                  String end,
                                                                  String sort
    ) {
        return searchService.appSearch(keyword,channelids,pageIndex,pageSize,start,end,sort);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId) {
        return commonService.getVideoPlayAuth(videoId);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String newsId, String collectType) {
        // Both ids are wrapped in one CollectBody, so the service gets a single request body
        // rather than two separate parameters.
        CollectBody body = new CollectBody(newsId,collectType);
        return commonService.saveCollect(body);
    }
    @Override
    public Observable<BaseResponse<String>> logsUpload( String date,
                                                       String content) {
        return logsUploadService.uploadLogs(date, content);
    }

    /**
     * Takes liveId before userId and forwards them in that order to the common service.
     */
    @Override
    public Observable<BaseResponse<String>> toOrderLook(String liveId, String userId) {
        return commonService.toOrderLook(liveId, userId);
    }

    /**
     * Unlike toOrderLook, this takes userId before liveId and sends them to the live service in
     * that order.
     */
    @Override
    public Observable<BaseResponse<String>> getReservationLive(String userId, String liveId) {
        return homeLiveService.getReservationLive(userId, liveId);

    }

    /**
     * Exposed under the contract's name but delegates to wxhService.attentionRandomWxh, passing
     * siteId, token and accountId through unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> subAccount(String siteId, String token, String accountId) {
        return wxhService.attentionRandomWxh(siteId, token, accountId);
    }

}
