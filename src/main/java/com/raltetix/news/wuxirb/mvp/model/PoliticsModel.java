/*
 * Fragment-scoped model that fetches the list of leader categories and the leaders in a given
 * category from PoliticsService. It returns the service's Observables without subscribing. The
 * service is obtained once in the constructor, while Gson and Application are injected into fields
 * afterwards and released in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.PoliticsContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.PoliticsService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderByCategoryBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderListCateGoryBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class PoliticsModel extends BaseModel implements PoliticsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Set once from mRepositoryManager and kept for the model's whole life; onDestroy does not
     * clear it.
     */
    private PoliticsService service;
    @Inject
    public PoliticsModel(IRepositoryManager repositoryManager) {
        // The super call must come first because it assigns mRepositoryManager, which the next
        // line reads.
        super(repositoryManager);
        this.service = mRepositoryManager.obtainRetrofitService(PoliticsService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询领导分类
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<List<LeaderListCateGoryBean>>> leaderListCategory() {
        return service.leaderListCateGory();
    }

    /**
     * 按分类查询领导
     *
     * @param category
     * @return
     */
    @Override
    public Observable<BaseResponse<LeaderByCategoryBean>> leaderListLeaderByCategory(String category) {
        // The category string goes to the service unchanged, with no check here for null or empty
        // values.
        return service.leaderListLeaderByCategory(category);
    }
}
