/*
 * Builds WXHNewPresenter for Dagger. get() first constructs the presenter from the model and view
 * providers, then fills its four field-injected dependencies through the static setters on
 * WXHNewPresenter_MembersInjector. Each get() call creates a new presenter and calls get() once on
 * every provider.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.WXHNewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WXHNewPresenter_Factory implements Factory<WXHNewPresenter> {
  // One provider for each dependency. The first two feed the constructor and the other four feed
  // field injection.
  private final Provider<WXHNewContract.Model> modelProvider;

  private final Provider<WXHNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WXHNewPresenter_Factory(Provider<WXHNewContract.Model> modelProvider,
      Provider<WXHNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Construction must come first because the fields are set on the finished instance. Between the
  // two steps the presenter's injected fields are still null.
  @Override
  public WXHNewPresenter get() {
    WXHNewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WXHNewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WXHNewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WXHNewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WXHNewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that only wraps the six providers. Nothing is resolved until get() is
  // called.
  public static WXHNewPresenter_Factory create(Provider<WXHNewContract.Model> modelProvider,
      Provider<WXHNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WXHNewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Calls the constructor directly without field injection, so the returned presenter has null
  // mErrorHandler, mApplication, mImageLoader and mAppManager until they are set.
  public static WXHNewPresenter newInstance(WXHNewContract.Model model,
      WXHNewContract.View rootView) {
    return new WXHNewPresenter(model, rootView);
  }
}
