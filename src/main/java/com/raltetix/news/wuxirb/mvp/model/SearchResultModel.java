/*
 * Supplies search-results data through three contract methods: a paged keyword search, a log
 * upload and a keyword association lookup that returns a list. Each forwards to one Retrofit call
 * and returns its Observable unchanged. Two service proxies are obtained once in the constructor,
 * and Gson and Application are injected afterwards and cleared on destroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SearchResultContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.SearchService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchAnalyticBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchResultModel extends BaseModel implements SearchResultContract.Model {

    /**
     * Package-private so the members injector can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Set once in the constructor and shared by the search and association calls.
     */
    private SearchService searchService;
    private LogsUploadService logsUploadService;

    /**
     * Runs before field injection, so only the repository manager is available here.
     */
    @Inject
    public SearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        searchService = repositoryManager.obtainRetrofitService(SearchService.class);
        logsUploadService = repositoryManager.obtainRetrofitService(LogsUploadService.class);
    }

    /**
     * BaseModel's teardown runs first, then the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Here the order is sort, start, end, and the values are forwarded positionally in that same
     * order; callers must follow this order, which differs from the start, end, sort order of
     * SearchCommonResultModel.appSearch.
     */
    @Override
    public Observable<BaseResponse<SearchAnalyticBean>> appSearch(String keyword, String channelids,
                                                                  String pageIndex,
                                                                  String pageSize,
                                                                  String sort,
                                                                  String start,
                                                                  String end) {
        return searchService.appSearch(keyword,channelids,pageIndex,pageSize,sort,start,end);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String date, String content) {
        return logsUploadService.uploadLogs(date, content);

    }

    /**
     * The keyword is passed as given; an empty or null keyword is not filtered here, so the
     * service decides what it returns.
     */
    @Override
    public Observable<BaseResponse<List<HotSearchBean>>> association(String keyword) {
        return searchService.association(keyword);

    }

}
