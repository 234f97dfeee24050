/*
 * Builds a LiveVideoPresenter for Dagger by pulling every dependency from its own javax.inject
 * Provider. The model and root view are passed to the constructor through newInstance. The four
 * field dependencies are then written through the static setters of
 * LiveVideoPresenter_MembersInjector, so those fields are filled only after construction. The six
 * providers are fixed at construction and each is asked for a value once per get call.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveVideoPresenter_Factory implements Factory<LiveVideoPresenter> {
  private final Provider<LiveVideoContract.Model> modelProvider;

  private final Provider<LiveVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * All six providers are stored as given with no null checks, so a null provider only fails
   * later, when get dereferences it.
   */
  public LiveVideoPresenter_Factory(Provider<LiveVideoContract.Model> modelProvider,
      Provider<LiveVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LiveVideoPresenter get() {
    // The presenter has to exist before the setters below can write into it, so the constructor
    // call comes first.
    LiveVideoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Providers are queried again on every get, so whether two presenters share an error handler
    // or image loader depends on how each provider is scoped, not on this factory.
    LiveVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LiveVideoPresenter_Factory create(
      Provider<LiveVideoContract.Model> modelProvider,
      Provider<LiveVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; no dependency is fetched until get runs.
    return new LiveVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor with no field injection, so callers that use this directly must set the
   * four injected fields themselves, as get does.
   */
  public static LiveVideoPresenter newInstance(LiveVideoContract.Model model,
      LiveVideoContract.View rootView) {
    return new LiveVideoPresenter(model, rootView);
  }
}
