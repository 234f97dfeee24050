/*
 * Produces JiFenModel instances for Dagger. get() constructs a model with the repository manager
 * and then sets mGson and mApplication through the static setters of JiFenModel_MembersInjector.
 * Each get() call fetches from every provider once and returns a new model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JiFenModel_Factory implements Factory<JiFenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JiFenModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JiFenModel get() {
    // The repository manager is read first because the model's constructor and field initializers
    // build both Retrofit services from it, and the setters below need that instance.
    JiFenModel instance = newInstance(repositoryManagerProvider.get());
    JiFenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JiFenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JiFenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JiFenModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so a model made only here keeps mGson and mApplication null.
   */
  public static JiFenModel newInstance(IRepositoryManager repositoryManager) {
    return new JiFenModel(repositoryManager);
  }
}
