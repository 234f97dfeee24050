/*
 * Builds MyCollectionPresenter objects from six providers. Two supply the constructor's contract
 * model and view. The other four supply the fields set afterwards through
 * MyCollectionPresenter_MembersInjector's static setters. get runs that whole sequence, so each
 * presenter it returns already has its error handler, application, image loader and app manager in
 * place.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MyCollectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectionPresenter_Factory implements Factory<MyCollectionPresenter> {

  private final Provider<MyCollectionContract.Model> modelProvider;

  private final Provider<MyCollectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyCollectionPresenter_Factory(
      Provider<MyCollectionContract.Model> modelProvider,
      Provider<MyCollectionContract.View> rootViewProvider,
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
   * Each call builds a new presenter and keeps no reference to it. Sharing one instance therefore
   * has to come from whoever calls get.
   */
  @Override
  public MyCollectionPresenter get() {
    // The constructor runs first and field injection second, because the fields cannot be set
    // before the object exists. During the constructor's super call those fields are therefore
    // still null.
    MyCollectionPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    MyCollectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyCollectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyCollectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyCollectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the providers are only stored, not queried.
   */
  public static MyCollectionPresenter_Factory create(
      Provider<MyCollectionContract.Model> modelProvider,
      Provider<MyCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyCollectionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so none of the four injected fields are set on the returned
   * presenter. The caller must set them before any request is made.
   */
  public static MyCollectionPresenter newInstance(
      MyCollectionContract.Model model, MyCollectionContract.View rootView) {
    return new MyCollectionPresenter(model, rootView);
  }
}
