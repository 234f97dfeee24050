/*
 * Builds a LiveVideoModel by first calling its constructor with the repository manager, during
 * which its four services are obtained. It then sets Gson and Application on the new instance
 * through the members injector's static setters. Every get() returns a new instance and draws
 * fresh values from all three providers.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVideoModel_Factory implements Factory<LiveVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveVideoModel get() {
    // Construction comes before the setters because they write into an existing object.
    LiveVideoModel instance = newInstance(repositoryManagerProvider.get());
    LiveVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model without field injection, leaving Gson and Application null.
   */
  public static LiveVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveVideoModel(repositoryManager);
  }
}
