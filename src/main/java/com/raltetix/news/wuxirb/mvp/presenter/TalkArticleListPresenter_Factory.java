/*
 * Builds TalkArticleListPresenter objects for Dagger. get() calls the two-argument constructor
 * with a model and view taken from their providers. It then fills four fields (error handler,
 * application, image loader, app manager) through the static setters in
 * TalkArticleListPresenter_MembersInjector. The six providers are stored at construction and read
 * again on every get(), so each call returns a new presenter built from whatever those providers
 * supply at that moment.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.TalkArticleListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalkArticleListPresenter_Factory implements Factory<TalkArticleListPresenter> {
  private final Provider<TalkArticleListContract.Model> modelProvider;

  private final Provider<TalkArticleListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TalkArticleListPresenter_Factory(Provider<TalkArticleListContract.Model> modelProvider,
      Provider<TalkArticleListContract.View> rootViewProvider,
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
  public TalkArticleListPresenter get() {
    // Constructor injection has to come first, because the field setters below need an existing
    // instance; the four fields stay null until those setters run.
    TalkArticleListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    TalkArticleListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalkArticleListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalkArticleListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalkArticleListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; none of them is read until get() is
   * called.
   */
  public static TalkArticleListPresenter_Factory create(
      Provider<TalkArticleListContract.Model> modelProvider,
      Provider<TalkArticleListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalkArticleListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so a caller using this directly must set the four
   * fields itself before making requests.
   */
  public static TalkArticleListPresenter newInstance(TalkArticleListContract.Model model, TalkArticleListContract.View rootView) {
    return new TalkArticleListPresenter(model, rootView);
  }
}
