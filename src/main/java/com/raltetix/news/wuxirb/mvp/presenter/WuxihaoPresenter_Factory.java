/*
 * Builds WuxihaoPresenter instances for Dagger. The constructor stores six providers, and create
 * only wraps that constructor. get pulls the model and view to call the presenter's two-argument
 * constructor. It then pulls the error handler, Application, ImageLoader and AppManager and
 * assigns them through the static setters of WuxihaoPresenter_MembersInjector. Because these
 * assignments follow construction, none of the four fields is set while the presenter's
 * constructor runs.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.WuxihaoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WuxihaoPresenter_Factory implements Factory<WuxihaoPresenter> {
  private final Provider<WuxihaoContract.Model> modelProvider;

  private final Provider<WuxihaoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WuxihaoPresenter_Factory(
      Provider<WuxihaoContract.Model> modelProvider,
      Provider<WuxihaoContract.View> rootViewProvider,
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

  @Override
  public WuxihaoPresenter get() {
    // Each get call builds a new presenter and asks every provider again, so whether the six
    // dependencies are shared across presenters depends on the providers passed in, not on this
    // factory.
    WuxihaoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WuxihaoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WuxihaoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WuxihaoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WuxihaoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WuxihaoPresenter_Factory create(
      Provider<WuxihaoContract.Model> modelProvider,
      Provider<WuxihaoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WuxihaoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Static, so the constructor call can be made without a factory instance; it does none of the
   * field assignment that get adds afterwards.
   */
  public static WuxihaoPresenter newInstance(
      WuxihaoContract.Model model, WuxihaoContract.View rootView) {
    return new WuxihaoPresenter(model, rootView);
  }
}
