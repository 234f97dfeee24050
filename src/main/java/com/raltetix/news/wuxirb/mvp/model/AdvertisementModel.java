/*
 * Acts as a model with no data methods: it passes the repository manager to BaseModel and holds
 * the Gson and Application instances injected into its fields, which onDestroy releases.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.AdvertisementContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AdvertisementModel extends BaseModel implements AdvertisementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdvertisementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, both injected fields are set to null; later code that uses them will
     * find null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
