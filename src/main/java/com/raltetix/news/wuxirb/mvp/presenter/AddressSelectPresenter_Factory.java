/*
 * Builds AddressSelectPresenter instances for dependency injection from six providers. get()
 * constructs the presenter with the model and view, then assigns the error handler, application,
 * image loader and app manager using the static setters of AddressSelectPresenter_MembersInjector.
 * Every get() call asks each provider again, so instance sharing is decided by the providers
 * supplied.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.AddressSelectContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per presenter constructor argument and one per injected field.
 */
public final class AddressSelectPresenter_Factory implements Factory<AddressSelectPresenter> {
  private final Provider<AddressSelectContract.Model> modelProvider;

  private final Provider<AddressSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public AddressSelectPresenter_Factory(
      Provider<AddressSelectContract.Model> modelProvider,
      Provider<AddressSelectContract.View> rootViewProvider,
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
  public AddressSelectPresenter get() {
    // The instance has to exist before its fields can be assigned, so construction comes first.
    // The four setters follow in the same order used by the members injector.
    AddressSelectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddressSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddressSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddressSelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddressSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning a factory for the given providers.
   */
  public static AddressSelectPresenter_Factory create(
      Provider<AddressSelectContract.Model> modelProvider,
      Provider<AddressSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddressSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AddressSelectPresenter newInstance(AddressSelectContract.Model model,
      AddressSelectContract.View rootView) {
    return new AddressSelectPresenter(model, rootView);
  }
}
