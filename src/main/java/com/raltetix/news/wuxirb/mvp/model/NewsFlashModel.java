/*
 * Gives the flash news screen a channel's flash list, a 24-hour list and video play authorization.
 * Each of these goes to a single CommonService from the repository manager, and its Observable is
 * returned as is. Gson and Application are injected after construction and set to null in
 * onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.NewsFlashContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsFlashBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsFlashModel extends BaseModel implements NewsFlashContract.Model {
    /**
     * Initialized just after super(repositoryManager) returns, so it depends on the base class
     * having stored the manager; the injected fields are still null at this point.
     */
    private CommonService commonService=mRepositoryManager.obtainRetrofitService(CommonService.class);
    @Inject
    public NewsFlashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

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

    @Override
    public Observable<BaseResponse<List<NewsFlashBean>>> getNewsFlashContentList(String ChannelId) {
        return commonService.getNewsFlashContentList(ChannelId);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String VideoId) {
        return commonService.getVideoPlayAuth(VideoId);
    }

    @Override
    public Observable<BaseResponse<HourContentModel>> get24HourList(String ChannelId) {
        return commonService.get24HourList(ChannelId);
    }


}
