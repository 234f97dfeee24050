/*
 * Creates AdvertisementModel instances for Dagger. get() calls the constructor with the repository
 * manager from its provider, then sets the Gson and Application fields through the members
 * injector's static setters. A new model results from each call, with the providers queried again
 * every time.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementModel_Factory implements Factory<AdvertisementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdvertisementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdvertisementModel get() {
    // The instance has to exist before the setters below can write its fields, so construction
    // comes first.
    AdvertisementModel instance = newInstance(repositoryManagerProvider.get());
    AdvertisementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdvertisementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdvertisementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdvertisementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the model's Gson and Application stay null unless they are
   * injected later.
   */
  public static AdvertisementModel newInstance(IRepositoryManager repositoryManager) {
    return new AdvertisementModel(repositoryManager);
  }
}
