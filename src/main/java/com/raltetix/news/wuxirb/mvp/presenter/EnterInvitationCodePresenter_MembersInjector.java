/*
 * Sets the four injected fields of an existing EnterInvitationCodePresenter. injectMembers() asks
 * each stored provider for a value and passes it to a static setter that assigns one field. The
 * factory calls the same setters directly with values it has fetched, so the two ways of building
 * a presenter fill the fields identically.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class EnterInvitationCodePresenter_MembersInjector implements MembersInjector<EnterInvitationCodePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling any, so creating the injector fetches no values.
   */
  public EnterInvitationCodePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A static entry point that only wraps the four providers in a new injector.
   */
  public static MembersInjector<EnterInvitationCodePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EnterInvitationCodePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Each call fetches new values and overwrites fields set earlier. A null from a provider is
   * written as null, because no setter checks its argument.
   */
  @Override
  public void injectMembers(EnterInvitationCodePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes this one field directly and leaves the presenter's other state unchanged.
   */
  public static void injectMErrorHandler(
      EnterInvitationCodePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EnterInvitationCodePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(EnterInvitationCodePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(EnterInvitationCodePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
