/*
 * Builds a PublicNumberListPresenter in two steps: the constructor gets the Model and View from
 * their providers, then the four @Inject fields are set through the static methods of
 * PublicNumberListPresenter_MembersInjector. Fields can only be assigned after construction, which
 * fixes this order. Each call to get() asks every provider once and returns a new presenter;
 * whether the dependencies themselves are shared depends on the providers passed in.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicNumberListPresenter_Factory implements Factory<PublicNumberListPresenter> {
  /**
   * Providers are stored, not their values, so nothing is resolved until get() is called.
   */
  private final Provider<PublicNumberListContract.Model> modelProvider;

  private final Provider<PublicNumberListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublicNumberListPresenter_Factory(
      Provider<PublicNumberListContract.Model> modelProvider,
      Provider<PublicNumberListContract.View> rootViewProvider,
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

  /**
   * Field injection follows construction in the same order as the field declarations, and the
   * instance is returned only after all four fields are set.
   */
  @Override
  public PublicNumberListPresenter get() {
    PublicNumberListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PublicNumberListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublicNumberListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublicNumberListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublicNumberListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it offers a static entry point that takes the six providers
   * in constructor order.
   */
  public static PublicNumberListPresenter_Factory create(
      Provider<PublicNumberListContract.Model> modelProvider,
      Provider<PublicNumberListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublicNumberListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PublicNumberListPresenter newInstance(
      PublicNumberListContract.Model model, PublicNumberListContract.View rootView) {
    return new PublicNumberListPresenter(model, rootView);
  }
}
