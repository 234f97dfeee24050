/*
 * Builds NewsCommentsPresenter for Dagger. get() first calls the two-argument constructor through
 * newInstance, then sets the four injected fields through the static helpers of
 * NewsCommentsPresenter_MembersInjector. Each call reads every provider again and returns a new
 * presenter.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.NewsCommentsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsCommentsPresenter_Factory implements Factory<NewsCommentsPresenter> {
  /**
   * One provider per dependency: the first two feed the constructor and the other four feed field
   * injection.
   */
  private final Provider<NewsCommentsContract.Model> modelProvider;

  private final Provider<NewsCommentsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NewsCommentsPresenter_Factory(Provider<NewsCommentsContract.Model> modelProvider,
      Provider<NewsCommentsContract.View> rootViewProvider,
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
  public NewsCommentsPresenter get() {
    // Field injection follows construction, so the injected fields are still null while the
    // presenter's constructor runs.
    NewsCommentsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order: error handler, application, image loader, then app
    // manager.
    NewsCommentsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsCommentsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsCommentsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewsCommentsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does no more than pass all six providers to the constructor.
   */
  public static NewsCommentsPresenter_Factory create(
      Provider<NewsCommentsContract.Model> modelProvider,
      Provider<NewsCommentsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NewsCommentsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates the presenter with no field injection, so a caller that uses this alone leaves
   * mErrorHandler null, and every request would then get a null handler.
   */
  public static NewsCommentsPresenter newInstance(NewsCommentsContract.Model model,
      NewsCommentsContract.View rootView) {
    return new NewsCommentsPresenter(model, rootView);
  }
}
