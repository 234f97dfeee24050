/*
 * Holds no service and no request methods. It takes the repository manager, receives Gson and
 * Application by field injection, and clears those two fields in onDestroy after the base cleanup.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.NewsPaperContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class NewsPaperModel extends BaseModel implements NewsPaperContract.Model {
    @Inject
    public NewsPaperModel(IRepositoryManager repositoryManager) {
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

}
