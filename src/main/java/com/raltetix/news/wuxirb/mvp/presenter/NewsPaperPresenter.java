/*
 * Binds the newspaper contract's model and view to a BasePresenter at activity scope. The
 * dependency injector fills the four fields after construction, and none of this class's methods
 * reads them.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.NewsPaperContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the injected helpers and releases them in onDestroy. It makes no requests of its own.
 */
@ActivityScope
public class NewsPaperPresenter extends BasePresenter<NewsPaperContract.Model, NewsPaperContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewsPaperPresenter(NewsPaperContract.Model model, NewsPaperContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Lets BasePresenter tear down first, then clears the four helper references so they are not
     * held past the screen's life.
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
