/*
 * Provides the single request of LeaderDetailContract.Model by forwarding the id to
 * PoliticsService.getLeaderInfo and returning its Observable as is. The service is obtained once
 * during construction. Gson and Application are field-injected and dropped in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.LeaderDetailContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.PoliticsService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LeaderDetailModel extends BaseModel implements LeaderDetailContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    /**
     * Runs after super(repositoryManager) returns, so it reads the repository manager that
     * BaseModel received.
     */
    private PoliticsService service =
        mRepositoryManager.obtainRetrofitService(PoliticsService.class);

    @Inject
    public LeaderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // service is not cleared here, so getLeaderInfo can still be called after onDestroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PoliticsPersonnelDetailBean>> getLeaderInfo(String id) {
        return service.getLeaderInfo(id);
    }
}
