/*
 * Builds CommonPresenter objects for dependency injection from six stored providers. Each get()
 * call pulls a model and a view to run the constructor, then pulls four more values and writes
 * them into the new presenter's fields through the static setters of
 * CommonPresenter_MembersInjector. The static create() and newInstance() methods let callers build
 * the factory, or a bare presenter without the field step.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.CommonContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.View> viewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public CommonPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> viewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call asks each provider again and builds a new presenter, so any sharing of instances
   * comes from the providers, not from this factory.
   */
  @Override
  public CommonPresenter get() {
    // The constructor runs first because the four field writes below need an existing object to
    // write into.
    CommonPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    CommonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommonPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CommonPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> viewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommonPresenter_Factory(
        modelProvider,
        viewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor; the four injected fields stay unset until the injector's setters or
   * injectMembers fill them.
   */
  public static CommonPresenter newInstance(CommonContract.Model model, CommonContract.View view) {
    return new CommonPresenter(model, view);
  }
}
