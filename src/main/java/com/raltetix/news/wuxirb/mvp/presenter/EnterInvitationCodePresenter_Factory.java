/*
 * Builds EnterInvitationCodePresenter objects for dependency injection. It keeps a provider for
 * the model, the root view, and each of the four injected fields. get() builds the presenter
 * through newInstance with the model and view, then fills the error handler, application, image
 * loader and app manager through the static setters of
 * EnterInvitationCodePresenter_MembersInjector. The presenter's @ActivityScope has no effect here:
 * each get() call creates a new object.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.EnterInvitationCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class EnterInvitationCodePresenter_Factory implements Factory<EnterInvitationCodePresenter> {
  /**
   * Read on every get() call, together with rootViewProvider, to get the constructor's two
   * arguments.
   */
  private final Provider<EnterInvitationCodeContract.Model> modelProvider;

  private final Provider<EnterInvitationCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here; none is called until get() runs, so building the factory
   * resolves no dependencies.
   */
  public EnterInvitationCodePresenter_Factory(
      Provider<EnterInvitationCodeContract.Model> modelProvider,
      Provider<EnterInvitationCodeContract.View> rootViewProvider,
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
  public EnterInvitationCodePresenter get() {
    // Construction must come first, because the field setters below write into the object it
    // returns.
    EnterInvitationCodePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order injectMembers uses, so building through the factory and
    // injecting later give the same field values.
    EnterInvitationCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EnterInvitationCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EnterInvitationCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EnterInvitationCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EnterInvitationCodePresenter_Factory create(
      Provider<EnterInvitationCodeContract.Model> modelProvider,
      Provider<EnterInvitationCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EnterInvitationCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the four injected fields stay null until something calls the
   * injector.
   */
  public static EnterInvitationCodePresenter newInstance(EnterInvitationCodeContract.Model model, EnterInvitationCodeContract.View rootView) {
    return new EnterInvitationCodePresenter(model, rootView);
  }
}
