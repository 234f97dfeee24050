/*
 * Builds a fully wired CommentsReplyPresenter on each request. Six providers are stored at
 * construction. get first creates the presenter through newInstance with a model and a view. It
 * then sets the four field dependencies through the static setters of
 * CommentsReplyPresenter_MembersInjector, so the fields become usable only once get returns.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.CommentsReplyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentsReplyPresenter_Factory implements Factory<CommentsReplyPresenter> {
  /**
   * Model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<CommentsReplyContract.Model> modelProvider;

  private final Provider<CommentsReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommentsReplyPresenter_Factory(Provider<CommentsReplyContract.Model> modelProvider,
      Provider<CommentsReplyContract.View> rootViewProvider,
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
  public CommentsReplyPresenter get() {
    // Construction must come first because the field setters need an existing instance; each get
    // builds a new presenter and calls every provider again.
    CommentsReplyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Same setter order as the injector's injectMembers, so both paths leave the presenter in the
    // same state.
    CommentsReplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommentsReplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommentsReplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommentsReplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the providers and does no work until get is
   * called.
   */
  public static CommentsReplyPresenter_Factory create(
      Provider<CommentsReplyContract.Model> modelProvider,
      Provider<CommentsReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommentsReplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only, with no field injection: a presenter made here keeps its four injected
   * fields null until the caller sets them.
   */
  public static CommentsReplyPresenter newInstance(CommentsReplyContract.Model model,
      CommentsReplyContract.View rootView) {
    return new CommentsReplyPresenter(model, rootView);
  }
}
