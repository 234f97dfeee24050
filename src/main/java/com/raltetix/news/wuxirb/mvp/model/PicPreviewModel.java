/*
 * Model for the picture preview page. It holds only the repository manager and the field-injected
 * Gson and Application, and it obtains no service and defines no request methods. onDestroy runs
 * the base cleanup first and then drops both injected references.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.PicPreviewContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 图片预览
 * ================================================
 */
@ActivityScope
public class PicPreviewModel extends BaseModel implements PicPreviewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public PicPreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
