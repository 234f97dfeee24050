/*
 * Data layer for one activity-scoped screen. The constructor hands the repository manager to
 * BaseModel, and a Gson and the Application are injected into fields afterwards. onDestroy drops
 * both references.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SocialPersonDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SocialPersonDetailModel extends BaseModel implements SocialPersonDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SocialPersonDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), so anything touching mGson or
        // mApplication after destruction gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
