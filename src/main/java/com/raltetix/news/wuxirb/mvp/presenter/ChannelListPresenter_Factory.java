/*
 * Builds a ChannelListPresenter for Dagger from six providers. get() constructs the presenter from
 * a model and a view, then sets its four injected fields through the static methods of
 * ChannelListPresenter_MembersInjector. Each call reads every provider again and returns a new
 * instance. The static create and newInstance give access to the factory and to a presenter that
 * has only its constructor arguments.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.ChannelListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChannelListPresenter_Factory implements Factory<ChannelListPresenter> {
  /**
   * This and rootViewProvider feed the constructor; the other four providers feed the fields set
   * after it.
   */
  private final Provider<ChannelListContract.Model> modelProvider;

  private final Provider<ChannelListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChannelListPresenter_Factory(
      Provider<ChannelListContract.Model> modelProvider,
      Provider<ChannelListContract.View> rootViewProvider,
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
  public ChannelListPresenter get() {
    // The presenter has to exist before its fields can be written, so construction comes first.
    ChannelListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four fields are set in a fixed order: error handler, application, image loader, app
    // manager.
    ChannelListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChannelListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChannelListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChannelListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChannelListPresenter_Factory create(
      Provider<ChannelListContract.Model> modelProvider,
      Provider<ChannelListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChannelListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here has only its constructor arguments; its injected fields stay null
   * until set.
   */
  public static ChannelListPresenter newInstance(
      ChannelListContract.Model model,
      ChannelListContract.View rootView) {
    return new ChannelListPresenter(model, rootView);
  }
}
