/*
 * Builds VideoPresenter by first constructing it from the model and view providers, then setting
 * its four annotated fields through the static helpers of VideoPresenter_MembersInjector. Every
 * get() queries every provider again, so whether objects are shared between presenters depends on
 * how those providers are scoped. Apart from the six stored providers the class keeps no state.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.VideoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<VideoContract.Model> modelProvider;

  private final Provider<VideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoPresenter_Factory(
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View> rootViewProvider,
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
  public VideoPresenter get() {
    // The constructor runs first and the fields are injected afterwards, so none of the four
    // fields is available during construction; all of them are set before the instance is
    // returned.
    VideoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is created until get() is called.
   */
  public static VideoPresenter_Factory create(
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so the returned presenter keeps null fields unless the
   * injector helpers are applied to it.
   */
  public static VideoPresenter newInstance(VideoContract.Model model, VideoContract.View rootView) {
    return new VideoPresenter(model, rootView);
  }
}
