/*
 * Adds no calls to BaseModel. Its only state is the injected Gson and Application, which onDestroy
 * clears.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.CommentsReplyContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The reply screen asks for nothing through its contract, so this model holds no service.
 */
@ActivityScope
public class CommentsReplyModel extends BaseModel implements CommentsReplyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommentsReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
