/*
 * Assembles KnockOutAddModel objects for Dagger. get() calls the constructor with the repository
 * manager, which also builds both of the model's Retrofit services, and then fills mGson and
 * mApplication through the static setters of KnockOutAddModel_MembersInjector. The factory keeps
 * only providers, so each get() makes a new model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnockOutAddModel_Factory implements Factory<KnockOutAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KnockOutAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public KnockOutAddModel get() {
    // Construction comes before field injection because the setters need the instance to write
    // into.
    KnockOutAddModel instance = newInstance(repositoryManagerProvider.get());
    KnockOutAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    KnockOutAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static KnockOutAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KnockOutAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model on which mGson and mApplication are not set.
   */
  public static KnockOutAddModel newInstance(IRepositoryManager repositoryManager) {
    return new KnockOutAddModel(repositoryManager);
  }
}
