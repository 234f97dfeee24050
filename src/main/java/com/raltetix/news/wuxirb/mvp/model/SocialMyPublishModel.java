/*
 * Data layer for one activity-scoped screen. The repository manager is passed to BaseModel in the
 * constructor, and a Gson and the Application are set as fields after construction. onDestroy
 * releases both fields.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyPublishContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SocialMyPublishModel extends BaseModel implements SocialMyPublishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SocialMyPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy() has run, so any use of mGson or
        // mApplication after destruction sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
