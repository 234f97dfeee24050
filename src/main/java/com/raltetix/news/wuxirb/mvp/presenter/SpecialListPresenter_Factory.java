/*
 * Builds SpecialListPresenter instances for Dagger: get() takes model and view from their
 * providers for the constructor, then fills the error handler, application, image loader and app
 * manager fields through the static setters of SpecialListPresenter_MembersInjector. Every get()
 * call queries all six providers again, so sharing depends on their scopes.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SpecialListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialListPresenter_Factory implements Factory<SpecialListPresenter> {
  /**
   * Model and view providers supply constructor arguments; the remaining four supply field
   * injection.
   */
  private final Provider<SpecialListContract.Model> modelProvider;

  private final Provider<SpecialListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SpecialListPresenter_Factory(Provider<SpecialListContract.Model> modelProvider,
      Provider<SpecialListContract.View> rootViewProvider,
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
  public SpecialListPresenter get() {
    // Fields are filled only after construction, so they are null while the constructor runs.
    SpecialListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SpecialListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SpecialListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SpecialListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SpecialListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SpecialListPresenter_Factory create(
      Provider<SpecialListContract.Model> modelProvider,
      Provider<SpecialListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SpecialListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses constructor arguments only; the four fields stay null unless they are injected afterward.
   */
  public static SpecialListPresenter newInstance(SpecialListContract.Model model,
      SpecialListContract.View rootView) {
    return new SpecialListPresenter(model, rootView);
  }
}
