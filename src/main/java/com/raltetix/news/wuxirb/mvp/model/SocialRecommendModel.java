/*
 * Data layer for one fragment-scoped screen. The constructor passes the repository manager to
 * BaseModel, and Gson and the Application are set as fields after construction. onDestroy clears
 * both.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SocialRecommendContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SocialRecommendModel extends BaseModel implements SocialRecommendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SocialRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so any use of these fields after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
