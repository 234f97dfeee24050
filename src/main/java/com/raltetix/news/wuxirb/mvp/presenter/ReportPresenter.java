/*
 * Attaches the report contract's model and view to PresentForList at activity scope, with four
 * helpers injected as fields. No method here calls the model.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.ReportContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the injected helpers and releases them in onDestroy. It makes no requests of its own.
 */
@ActivityScope
public class ReportPresenter extends PresentForList<ReportContract.Model, ReportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ReportPresenter(ReportContract.Model model, ReportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * PresentForList requires this hook. It is empty, so any list passed to it is neither stored
     * nor shown.
     */
    @Override
    public void finalShowResult(List mArrayList) {

    }

    /**
     * The base teardown runs first, then the helper references are released.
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
