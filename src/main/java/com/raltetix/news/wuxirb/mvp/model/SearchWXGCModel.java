/*
 * Supplies the hot-search list, keyword association suggestions and log uploads; each method makes
 * one Retrofit call and returns its Observable without transformation. Both service proxies are
 * built once in the constructor, and Gson and Application are injected after construction and
 * released in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SearchWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.SearchService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchWXGCModel extends BaseModel implements SearchWXGCContract.Model {

    /**
     * Package-private so the members injector in the same package can set it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Obtained in the constructor; the hot-search and association calls both go through this
     * proxy.
     */
    private SearchService searchService;
    private LogsUploadService logsUploadService;

    @Inject
    public SearchWXGCModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        searchService = repositoryManager.obtainRetrofitService(SearchService.class);
        logsUploadService = repositoryManager.obtainRetrofitService(LogsUploadService.class);
    }

    /**
     * Calls BaseModel's teardown before clearing the injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes no arguments, so the hot-search list depends entirely on the service.
     */
    @Override
    public Observable<BaseResponse<List<HotSearchBean>>> getListHotSearch() {
        return searchService.getListHotSearch();

    }

    @Override
    public Observable<BaseResponse<List<HotSearchBean>>> association(String query) {
        // The query is forwarded as given; this model does not trim it or reject empty input.
        return searchService.association(query);

    }
    @Override
    public Observable<BaseResponse<String>> logsUpload(String date, String content) {
        return logsUploadService.uploadLogs(date, content);
    }

}
