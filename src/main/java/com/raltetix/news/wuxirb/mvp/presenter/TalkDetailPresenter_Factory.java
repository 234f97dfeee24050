/*
 * Produces TalkDetailPresenter instances for Dagger in two steps. get() first constructs the
 * presenter with the model and view from their providers, then sets the error handler,
 * application, image loader and app manager through TalkDetailPresenter_MembersInjector's static
 * setters. Every provider is read once per get() call and never cached here, so repeated calls
 * yield separate presenters, each holding whatever its providers returned for that call.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalkDetailPresenter_Factory implements Factory<TalkDetailPresenter> {
  private final Provider<TalkDetailContract.Model> modelProvider;

  private final Provider<TalkDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TalkDetailPresenter_Factory(Provider<TalkDetailContract.Model> modelProvider,
      Provider<TalkDetailContract.View> rootViewProvider,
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
  public TalkDetailPresenter get() {
    // The constructor must run before the setters, which write into this instance; until they do,
    // the four injected fields are null.
    TalkDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TalkDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalkDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalkDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalkDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers in a new factory; nothing is resolved until get().
   */
  public static TalkDetailPresenter_Factory create(Provider<TalkDetailContract.Model> modelProvider,
      Provider<TalkDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalkDetailPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so a presenter made here has a null error handler and other
   * fields until they are set separately.
   */
  public static TalkDetailPresenter newInstance(TalkDetailContract.Model model, TalkDetailContract.View rootView) {
    return new TalkDetailPresenter(model, rootView);
  }
}
