/*
 * Data layer for one activity-scoped screen. BaseModel receives the repository manager through the
 * constructor, while Gson and the Application are set into fields after construction. Both fields
 * are released in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SocialPublishContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SocialPublishModel extends BaseModel implements SocialPublishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SocialPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class has finished its own teardown; later reads of mGson or
        // mApplication return null.
        this.mGson = null;
        this.mApplication = null;
    }
}
