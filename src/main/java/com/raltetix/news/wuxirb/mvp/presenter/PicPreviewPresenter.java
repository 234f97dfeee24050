/*
 * Holds the injected helpers for its screen but makes no requests. It only passes the model and
 * view to BasePresenter and releases the four injected references in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.PicPreviewContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped, so one instance serves one screen.
 */
@ActivityScope
public class PicPreviewPresenter extends BasePresenter<PicPreviewContract.Model, PicPreviewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PicPreviewPresenter(PicPreviewContract.Model model, PicPreviewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown before the fields are cleared, in the same order as the other
     * presenters here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
