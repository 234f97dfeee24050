/*
 * Builds LeaderDetailModel instances for Dagger by calling the constructor with the repository
 * manager and then assigning mGson and mApplication through the static setters of
 * LeaderDetailModel_MembersInjector. The factory holds only providers, so each get() returns a new
 * model and asks each provider once.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderDetailModel_Factory implements Factory<LeaderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaderDetailModel get() {
    // The constructor runs first because it creates the object that the setters write to, and it
    // also builds the PoliticsService field.
    LeaderDetailModel instance = newInstance(repositoryManagerProvider.get());
    LeaderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaderDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, which leaves mGson and mApplication null on the returned model.
   */
  public static LeaderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaderDetailModel(repositoryManager);
  }
}
