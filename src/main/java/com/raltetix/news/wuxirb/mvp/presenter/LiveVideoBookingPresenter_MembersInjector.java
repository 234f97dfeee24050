/*
 * Sets the four field-injected dependencies of LiveVideoBookingPresenter: the RxErrorHandler,
 * Application, ImageLoader and AppManager. injectMembers pulls one value from each stored provider
 * and hands it to a matching static setter. Those same static setters are also called directly by
 * LiveVideoBookingPresenter_Factory.get(), so both paths write the fields in the same way.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveVideoBookingPresenter_MembersInjector implements MembersInjector<LiveVideoBookingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LiveVideoBookingPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static builder that only wraps the four providers. No provider is queried until injectMembers
   * runs.
   */
  public static MembersInjector<LiveVideoBookingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LiveVideoBookingPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call asks every provider again. Calling this twice on one presenter replaces all four
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(LiveVideoBookingPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These setters assign the presenter's fields directly. That only compiles because the class
   * sits in the presenter's own package and the fields are not private.
   */
  public static void injectMErrorHandler(LiveVideoBookingPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LiveVideoBookingPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LiveVideoBookingPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LiveVideoBookingPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
