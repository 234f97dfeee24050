/*
 * Creates a ShareCardModel by calling its constructor with the repository manager, then setting
 * Gson and Application on the new object through ShareCardModel_MembersInjector. Every get call
 * reads the three providers afresh and returns a separate instance.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCardModel_Factory implements Factory<ShareCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareCardModel get() {
    // Field injection needs an existing instance, so the constructor runs first with only the
    // repository manager.
    ShareCardModel instance = newInstance(repositoryManagerProvider.get());
    ShareCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application.
   */
  public static ShareCardModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareCardModel(repositoryManager);
  }
}
