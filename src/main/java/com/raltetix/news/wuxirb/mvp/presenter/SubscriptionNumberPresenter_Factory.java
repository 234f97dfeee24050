/*
 * Creates SubscriptionNumberPresenter instances for Dagger. get() builds one from the model and
 * view providers through newInstance, then fills its four injected fields using the static setters
 * of SubscriptionNumberPresenter_MembersInjector. The presenter must exist before those setters
 * run, so the fields are still unset while its constructor executes. Each get() call asks all six
 * providers for values and returns a new presenter.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscriptionNumberPresenter_Factory implements Factory<SubscriptionNumberPresenter> {
  /**
   * Providers for the two constructor arguments; the other four feed field injection.
   */
  private final Provider<SubscriptionNumberContract.Model> modelProvider;

  private final Provider<SubscriptionNumberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubscriptionNumberPresenter_Factory(
      Provider<SubscriptionNumberContract.Model> modelProvider,
      Provider<SubscriptionNumberContract.View> rootViewProvider,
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
   * The setters run in the same order as the injector's injectMembers: error handler, application,
   * image loader, app manager.
   */
  @Override
  public SubscriptionNumberPresenter get() {
    SubscriptionNumberPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SubscriptionNumberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubscriptionNumberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SubscriptionNumberPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SubscriptionNumberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get() is called.
   */
  public static SubscriptionNumberPresenter_Factory create(
      Provider<SubscriptionNumberContract.Model> modelProvider,
      Provider<SubscriptionNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubscriptionNumberPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor directly with no field injection, so a presenter created here has null
   * injected fields until the setters are applied.
   */
  public static SubscriptionNumberPresenter newInstance(SubscriptionNumberContract.Model model,
      SubscriptionNumberContract.View rootView) {
    return new SubscriptionNumberPresenter(model, rootView);
  }
}
