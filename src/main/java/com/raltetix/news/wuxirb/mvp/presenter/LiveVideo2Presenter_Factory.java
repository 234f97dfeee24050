/*
 * Builds LiveVideo2Presenter objects from six providers. get() first calls the two-argument
 * constructor with the model and view, then fills the four field dependencies through the static
 * setters of LiveVideo2Presenter_MembersInjector. Each call to get() asks every provider once and
 * returns a new object, and the factory keeps none of them.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideo2Contract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only providers are held, so no dependency is looked up until get() runs.
 */
public final class LiveVideo2Presenter_Factory implements Factory<LiveVideo2Presenter> {
  private final Provider<LiveVideo2Contract.Model> modelProvider;

  private final Provider<LiveVideo2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LiveVideo2Presenter_Factory(
      Provider<LiveVideo2Contract.Model> modelProvider,
      Provider<LiveVideo2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor has to run first, because the field setters need an instance. The four fields
   * are set in the order handler, application, image loader, app manager.
   */
  @Override
  public LiveVideo2Presenter get() {
    LiveVideo2Presenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LiveVideo2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveVideo2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveVideo2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveVideo2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static shortcut for the constructor, taking the providers in the same order.
   */
  public static LiveVideo2Presenter_Factory create(
      Provider<LiveVideo2Contract.Model> modelProvider,
      Provider<LiveVideo2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LiveVideo2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only constructs the presenter; its four fields stay null unless they are injected separately.
   */
  public static LiveVideo2Presenter newInstance(LiveVideo2Contract.Model model,
      LiveVideo2Contract.View rootView) {
    return new LiveVideo2Presenter(model, rootView);
  }
}
