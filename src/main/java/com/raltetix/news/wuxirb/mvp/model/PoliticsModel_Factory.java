/*
 * Builds PoliticsModel objects for Dagger. newInstance passes the repository manager to the
 * constructor, which obtains PoliticsService, and get then fills the Gson and Application fields
 * through PoliticsModel_MembersInjector's static setters. Because of this order, those fields are
 * null while the constructor runs.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoliticsModel_Factory implements Factory<PoliticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PoliticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Resolves all three providers on every call and returns a new PoliticsModel. Field injection
   * has to follow construction.
   */
  @Override
  public PoliticsModel get() {
    PoliticsModel instance = newInstance(repositoryManagerProvider.get());
    PoliticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PoliticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PoliticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PoliticsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only, so mGson and mApplication remain unset on the returned
   * object.
   */
  public static PoliticsModel newInstance(IRepositoryManager repositoryManager) {
    return new PoliticsModel(repositoryManager);
  }
}
