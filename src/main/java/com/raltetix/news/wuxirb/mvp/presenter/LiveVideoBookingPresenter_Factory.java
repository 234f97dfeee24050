/*
 * Builds a LiveVideoBookingPresenter in two stages. First it constructs the presenter with its
 * model and view. Then it fills the presenter's four remaining fields through the static setters
 * of LiveVideoBookingPresenter_MembersInjector. Each provider is queried once per get() call, so
 * whether two presenters share an error handler, application, image loader or app manager depends
 * on how those providers are scoped.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoBookingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveVideoBookingPresenter_Factory implements Factory<LiveVideoBookingPresenter> {
  private final Provider<LiveVideoBookingContract.Model> modelProvider;

  private final Provider<LiveVideoBookingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here and are not queried. No dependency is resolved until get()
   * runs.
   */
  public LiveVideoBookingPresenter_Factory(Provider<LiveVideoBookingContract.Model> modelProvider,
      Provider<LiveVideoBookingContract.View> rootViewProvider,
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
  public LiveVideoBookingPresenter get() {
    // The constructor receives only the model and view. The four remaining fields are still null
    // when the constructor body runs, so the presenter cannot use them there.
    LiveVideoBookingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The field setters run in a fixed order after construction. Each one calls its provider's
    // get() exactly once, so a provider that throws leaves this instance partly filled and it is
    // never returned.
    LiveVideoBookingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveVideoBookingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveVideoBookingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveVideoBookingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers. It is equivalent to calling the
   * constructor.
   */
  public static LiveVideoBookingPresenter_Factory create(
      Provider<LiveVideoBookingContract.Model> modelProvider,
      Provider<LiveVideoBookingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LiveVideoBookingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only constructor injection done. A caller using this directly must
   * set the error handler, application, image loader and app manager itself, for example through
   * the members injector.
   */
  public static LiveVideoBookingPresenter newInstance(LiveVideoBookingContract.Model model,
      LiveVideoBookingContract.View rootView) {
    return new LiveVideoBookingPresenter(model, rootView);
  }
}
