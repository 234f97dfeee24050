/*
 * Builds a CardReadPresenter for Dagger from six providers. get() first constructs the presenter
 * with a model and a view, then sets its four injected fields through the static methods of
 * CardReadPresenter_MembersInjector. Each get() call reads every provider again and returns a new
 * instance. create and newInstance are static entry points for building the factory and the bare
 * presenter.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.CardReadContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardReadPresenter_Factory implements Factory<CardReadPresenter> {
  /**
   * This and rootViewProvider supply the two constructor arguments.
   */
  private final Provider<CardReadContract.Model> modelProvider;

  private final Provider<CardReadContract.View> rootViewProvider;

  /**
   * The remaining four providers supply the fields set after construction, in the order used by
   * get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardReadPresenter_Factory(
      Provider<CardReadContract.Model> modelProvider,
      Provider<CardReadContract.View> rootViewProvider,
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
  public CardReadPresenter get() {
    CardReadPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection must follow construction, because the inject methods write into an existing
    // instance.
    CardReadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CardReadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CardReadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CardReadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CardReadPresenter_Factory create(
      Provider<CardReadContract.Model> modelProvider,
      Provider<CardReadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CardReadPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from its constructor arguments only; its four injected fields stay null
   * until they are set separately.
   */
  public static CardReadPresenter newInstance(CardReadContract.Model model, CardReadContract.View rootView) {
    return new CardReadPresenter(model, rootView);
  }
}
