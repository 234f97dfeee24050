/*
 * Home-screen data for HomeWXGCContract.Model. Channel, update, template, newspaper and 24-hour
 * requests go to HomeFragmentService, and only the hot-search list goes to SearchService. Every
 * method returns the service's Observable unsubscribed. getlistTopChannel and getUpdateContent add
 * fixed arguments that callers never supply.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeFragmentService;
import com.raltetix.news.wuxirb.mvp.model.api.service.SearchService;
import com.raltetix.news.wuxirb.mvp.model.bean.AppUpdateBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HeaderTemplate;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLabelBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.TplBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeWXGCContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Package-private, unlike searchService, so classes in this package can reach it directly;
     * both services come from mRepositoryManager after the super constructor returns, before Gson
     * and Application are injected.
     */
    HomeFragmentService homeFragmentService= mRepositoryManager.obtainRetrofitService(HomeFragmentService.class);
    private SearchService searchService = mRepositoryManager.obtainRetrofitService(SearchService.class);
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown and not set again here.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HomeLabelBean>> getlistTopChannel(String siteId, String pageId) {
        // The string literal goes first, ahead of siteId and pageId; getUpdateContent passes the
        // same literal, so both calls must change together.
        return homeFragmentService.getlistTopChannel("BDF761C7DFF141B486E34383312E1708",siteId,pageId);
    }

    @Override
    public Observable<BaseResponse<AppUpdateBean>> getUpdateContent(String phoneType) {
        // phoneType sits between the shared literal and the fixed "01" third argument; callers can
        // change neither of those two.
        return homeFragmentService.getUpdateContent("BDF761C7DFF141B486E34383312E1708", phoneType,"01");
    }

    @Override
    public Observable<BaseResponse<TplBean>> getUpdateInfo(String area) {
        // area is forwarded unchanged and the answer is wrapped as a TplBean.
        return homeFragmentService.getUpdateInfo(area);
    }

    @Override
    public Observable<BaseResponse<List<HotSearchBean>>> getListHotSearch() {
        // The only call that uses searchService; it takes no arguments.
        return searchService.getListHotSearch();
    }


    @Override
    public Observable<BaseResponse<String>> getNewspaperUrl() {
        return homeFragmentService.getNewspaperUrl();
    }

    @Override
    public Observable<BaseResponse<HeaderTemplate>> getHeadTemplate() {
        return homeFragmentService.getHeadTemplate();
    }

    @Override
    public Observable<BaseResponse<HourContentModel>> getList24h() {
        return homeFragmentService.getList24h();
    }

}
