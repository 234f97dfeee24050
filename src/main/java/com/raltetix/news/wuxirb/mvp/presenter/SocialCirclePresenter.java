/*
 * Makes no requests. Dagger creates it through the injected constructor with the screen's model
 * and view and member-injects four helpers, all scoped to the activity.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SocialCircleContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 圈子首页
 */
@ActivityScope
public class SocialCirclePresenter extends BasePresenter<SocialCircleContract.Model, SocialCircleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SocialCirclePresenter(SocialCircleContract.Model model, SocialCircleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the four helpers only after super.onDestroy has run, so the base class tears down
     * with them still set.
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
