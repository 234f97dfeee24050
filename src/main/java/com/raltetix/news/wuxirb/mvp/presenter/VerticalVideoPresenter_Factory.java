/*
 * Builds VerticalVideoPresenter instances from six providers. get() constructs the presenter from
 * the model and view, then sets the four field dependencies through the members injector's static
 * setters. Each get() call reads every provider again and returns a new presenter, so reuse of one
 * instance must be arranged by whoever holds the factory. create and newInstance are static entry
 * points: the first wraps the providers, the second only constructs.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.VerticalVideoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerticalVideoPresenter_Factory implements Factory<VerticalVideoPresenter> {
    private final Provider<VerticalVideoContract.Model> modelProvider;
    private final Provider<VerticalVideoContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Providers are stored, not called, so nothing is resolved until get().
     */
    public VerticalVideoPresenter_Factory(Provider<VerticalVideoContract.Model> modelProvider, Provider<VerticalVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public VerticalVideoPresenter get() {
        // Construction needs only the model and view. The four fields are set right after, in the
        // same order as injectMembers, so get() never returns a presenter with those fields unset.
        VerticalVideoPresenter result = newInstance(modelProvider.get(), rootViewProvider.get());
        VerticalVideoPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
        VerticalVideoPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
        VerticalVideoPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
        VerticalVideoPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
        return result;
    }

    public static VerticalVideoPresenter_Factory create(Provider<VerticalVideoContract.Model> modelProvider, Provider<VerticalVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new VerticalVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static VerticalVideoPresenter newInstance(VerticalVideoContract.Model model, VerticalVideoContract.View rootView) {
        return new VerticalVideoPresenter(model, rootView);
    }
}
