/*
 * Builds SpecialGroupPresenter instances for Dagger: get() pulls model and view from their
 * providers into the constructor, then fills the four injected fields through the static setters
 * of SpecialGroupPresenter_MembersInjector. Each get() call asks every provider again, so whether
 * objects are shared depends on how those providers are scoped.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialGroupPresenter_Factory implements Factory<SpecialGroupPresenter> {
  /**
   * Model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<SpecialGroupContract.Model> modelProvider;

  private final Provider<SpecialGroupContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SpecialGroupPresenter_Factory(Provider<SpecialGroupContract.Model> modelProvider,
      Provider<SpecialGroupContract.View> rootViewProvider,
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
  public SpecialGroupPresenter get() {
    // Constructor injection happens first, then field injection in the order error handler,
    // application, image loader, app manager; each field is null until its line runs.
    SpecialGroupPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SpecialGroupPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SpecialGroupPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SpecialGroupPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SpecialGroupPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the six providers, so nothing is resolved until get() is
   * called.
   */
  public static SpecialGroupPresenter_Factory create(
      Provider<SpecialGroupContract.Model> modelProvider,
      Provider<SpecialGroupContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SpecialGroupPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from constructor arguments alone; the injected fields stay null unless the
   * caller runs the injector afterward.
   */
  public static SpecialGroupPresenter newInstance(SpecialGroupContract.Model model,
      SpecialGroupContract.View rootView) {
    return new SpecialGroupPresenter(model, rootView);
  }
}
