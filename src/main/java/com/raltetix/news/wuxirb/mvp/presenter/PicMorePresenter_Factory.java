/*
 * Builds PicMorePresenter instances for the Dagger graph in two stages. The constructor receives
 * the model and the view, and then the four injected fields are filled through the static setters
 * of PicMorePresenter_MembersInjector. Each provider is stored as passed in and queried only when
 * get() runs, so every get() produces a new presenter holding whatever each provider returns at
 * that moment. create and newInstance are static entry points for callers that build the factory
 * or the presenter directly.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so callers obtain presenters only through get().
 */
public final class PicMorePresenter_Factory implements Factory<PicMorePresenter> {
  private final Provider<PicMoreContract.Model> modelProvider;

  private final Provider<PicMoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without calling any of them; no dependency is resolved until get().
   */
  public PicMorePresenter_Factory(
      Provider<PicMoreContract.Model> modelProvider,
      Provider<PicMoreContract.View> rootViewProvider,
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
  public PicMorePresenter get() {
    // The constructor arguments come first because the field setters need an existing instance.
    // The four fields are then requested and assigned one at a time in the order below.
    PicMorePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PicMorePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PicMorePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PicMorePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PicMorePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor, offered as a static method.
   */
  public static PicMorePresenter_Factory create(
      Provider<PicMoreContract.Model> modelProvider,
      Provider<PicMoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PicMorePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from only the model and the view. Its four injected fields stay null unless
   * the caller injects them afterwards.
   */
  public static PicMorePresenter newInstance(PicMoreContract.Model model,
      PicMoreContract.View rootView) {
    return new PicMorePresenter(model, rootView);
  }
}
