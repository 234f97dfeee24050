/*
 * Presenter for an address selection screen that, as written, only holds the model, the view and
 * four injected framework services. Its only behaviour is the lifecycle cleanup in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.AddressSelectContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddressSelectPresenter extends BasePresenter<AddressSelectContract.Model, AddressSelectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddressSelectPresenter(AddressSelectContract.Model model, AddressSelectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base cleanup first, then drops the references to the injected services.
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
