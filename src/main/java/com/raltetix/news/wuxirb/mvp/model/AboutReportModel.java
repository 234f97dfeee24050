/*
 * Routes the screen's network requests to four Retrofit service interfaces that the repository
 * manager supplies once, in the constructor. Each data method passes its arguments straight
 * through and returns the service's Observable unchanged, so subscribing, threading and error
 * handling are left to the caller. Gson and the Application are field-injected after construction
 * and are dropped in onDestroy, while the service references stay set.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.AboutReportContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService;
import com.raltetix.news.wuxirb.mvp.model.api.service.PoliticsService;
import com.raltetix.news.wuxirb.mvp.model.api.service.WXHService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AboutReportModel extends BaseModel implements AboutReportContract.Model {

    protected PoliticsService service;
    protected CommonService commonService;
    private WXHService wxhService;
    private HomeLiveService homeLiveService;

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutReportModel( IRepositoryManager repositoryManager ) {
        super( repositoryManager );
        // mRepositoryManager is the BaseModel field filled by super, so the services can only be
        // fetched after that call.
        this.service = mRepositoryManager.obtainRetrofitService( PoliticsService.class );
        this.commonService = mRepositoryManager.obtainRetrofitService( CommonService.class );
        this.wxhService = mRepositoryManager.obtainRetrofitService(com.raltetix.news.wuxirb.mvp.model.api.service.WXHService.class);
        this.homeLiveService = mRepositoryManager.obtainRetrofitService( com.raltetix.news.wuxirb.mvp.model.api.service.HomeLiveService.class );

    }


    /**
     * Only the two injected fields are cleared here; the four service references are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CommonNewContentBean>>> listLeaderContent( String columnID, String page, Integer size){
        return service.listLeaderContent( columnID, page, size);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth( String id ) {
        return commonService.getVideoPlayAuth( id );
    }

    /**
     * The contract's subAccount is served by the service's attentionRandomWxh call, with the three
     * arguments passed in the same order.
     */
    @Override
    public Observable<BaseResponse<String>> subAccount( String account,String newsCID,String columnUuid) {
        return wxhService.attentionRandomWxh( account ,newsCID,columnUuid);
    }

    @Override
    public Observable<BaseResponse<String>> getReservationLive( String id,String uid) {
        return homeLiveService.getReservationLive( id,uid);
    }
}
