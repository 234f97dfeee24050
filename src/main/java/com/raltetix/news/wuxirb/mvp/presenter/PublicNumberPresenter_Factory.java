/*
 * Dagger factory for PublicNumberPresenter that keeps one Provider per dependency. Each get builds
 * a fresh presenter through the constructor with the model and view, then sets the four injected
 * fields through PublicNumberPresenter_MembersInjector. Nothing is cached here; every get resolves
 * all providers again and returns a new instance.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicNumberPresenter_Factory implements Factory<PublicNumberPresenter> {
  private final Provider<PublicNumberContract.Model> modelProvider;

  private final Provider<PublicNumberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublicNumberPresenter_Factory(
      Provider<PublicNumberContract.Model> modelProvider,
      Provider<PublicNumberContract.View> rootViewProvider,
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
  public PublicNumberPresenter get() {
    // Construction has to come first because the setters need the instance; until the four calls
    // below finish, mErrorHandler, mApplication, mImageLoader and mAppManager are null.
    PublicNumberPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    PublicNumberPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PublicNumberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublicNumberPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublicNumberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; no provider is called until get.
   */
  public static PublicNumberPresenter_Factory create(
      Provider<PublicNumberContract.Model> modelProvider,
      Provider<PublicNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublicNumberPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs constructor injection only, so a presenter made here alone keeps its four field
   * dependencies null.
   */
  public static PublicNumberPresenter newInstance(PublicNumberContract.Model model,
      PublicNumberContract.View rootView) {
    return new PublicNumberPresenter(model, rootView);
  }
}
