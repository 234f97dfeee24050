/*
 * Data layer for one fragment-scoped screen. The repository manager goes to BaseModel through the
 * constructor, and a Gson and the Application are injected into fields once the object exists.
 * onDestroy releases both.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SocialRecentContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SocialRecentModel extends BaseModel implements SocialRecentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SocialRecentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after super.onDestroy(), so mGson and mApplication must not be used after
        // the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
