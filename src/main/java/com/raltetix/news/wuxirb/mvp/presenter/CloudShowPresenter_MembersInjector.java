/*
 * Fills the four injected fields of an already built CloudShowPresenter from providers kept since
 * construction. create and the constructor only store the providers and fetch nothing.
 * injectMembers takes one value from each provider and routes it through the matching static
 * setter, which writes it straight into the presenter's field. The static setters can also be
 * called on their own with values obtained elsewhere.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudShowPresenter_MembersInjector implements MembersInjector<CloudShowPresenter> {
  /**
   * Asked for a value on every injectMembers call, so whether presenters share one handler or get
   * fresh ones depends on this provider's own scoping.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CloudShowPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as calling the constructor, with no checks: a null provider is accepted here and only
   * fails when injectMembers calls get on it.
   */
  public static MembersInjector<CloudShowPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CloudShowPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(CloudShowPresenter instance) {
    // Fields are set in this fixed order, so if a later provider throws, the earlier fields stay
    // set and the remaining ones stay null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment, so the target field must be visible from this package; a null argument
   * is stored as is.
   */
  public static void injectMErrorHandler(CloudShowPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CloudShowPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CloudShowPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CloudShowPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
