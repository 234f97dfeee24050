/*
 * Builds ActivitySignUpDetailPresenter instances for dependency injection from six providers.
 * get() first constructs the presenter with the model and view, then fills its four @Inject fields
 * using the static setters of ActivitySignUpDetailPresenter_MembersInjector. Each call asks every
 * provider again, so whether instances are shared depends on the providers passed in.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.ActivitySignUpDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per constructor argument and one per injected field of the presenter.
 */
public final class ActivitySignUpDetailPresenter_Factory implements Factory<ActivitySignUpDetailPresenter> {
  private final Provider<ActivitySignUpDetailContract.Model> modelProvider;

  private final Provider<ActivitySignUpDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ActivitySignUpDetailPresenter_Factory(
      Provider<ActivitySignUpDetailContract.Model> modelProvider,
      Provider<ActivitySignUpDetailContract.View> rootViewProvider,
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
  public ActivitySignUpDetailPresenter get() {
    // The constructor must run before the field setters, because they need an existing instance.
    // Until the four lines below finish, the error handler is still null.
    ActivitySignUpDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ActivitySignUpDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ActivitySignUpDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ActivitySignUpDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ActivitySignUpDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, used to obtain a factory from providers.
   */
  public static ActivitySignUpDetailPresenter_Factory create(
      Provider<ActivitySignUpDetailContract.Model> modelProvider,
      Provider<ActivitySignUpDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ActivitySignUpDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ActivitySignUpDetailPresenter newInstance(ActivitySignUpDetailContract.Model model,
      ActivitySignUpDetailContract.View rootView) {
    return new ActivitySignUpDetailPresenter(model, rootView);
  }
}
