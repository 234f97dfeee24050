/*
 * Constructed by the dependency injector with the screen's model and view, which go to the base
 * presenter; its four helpers are then set by field injection.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.ModifyInfoDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改资料详情. The screen returns the edited text itself, so nothing is requested here.
 */
@ActivityScope
public class ModifyInfoDetailPresenter extends BasePresenter<ModifyInfoDetailContract.Model, ModifyInfoDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ModifyInfoDetailPresenter(ModifyInfoDetailContract.Model model, ModifyInfoDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first while the helpers are still set, and then each reference is
        // cleared so the presenter stops holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
