/*
 * Supplies HomeLiveModel instances to Dagger. get constructs the model from the repository manager
 * and then sets Gson and Application through HomeLiveModel_MembersInjector's static setters. Until
 * those setters run, both fields are null, including during the model's own field initializers.
 * The factory holds only providers, so each get call returns a new model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLiveModel_Factory implements Factory<HomeLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeLiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeLiveModel get() {
    // The constructor runs before field injection; reversing this is impossible because the
    // setters need an existing instance.
    HomeLiveModel instance = newInstance(repositoryManagerProvider.get());
    HomeLiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeLiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeLiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeLiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeLiveModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeLiveModel(repositoryManager);
  }
}
