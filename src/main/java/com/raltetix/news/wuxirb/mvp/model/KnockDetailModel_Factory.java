/*
 * Creates a KnockDetailModel for Dagger in two steps: its constructor runs with the repository
 * manager, and then mGson and mApplication are assigned through the static setters of
 * KnockDetailModel_MembersInjector. No instance is cached here, so each get() call returns a new
 * model and pulls once from each provider.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnockDetailModel_Factory implements Factory<KnockDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KnockDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public KnockDetailModel get() {
    // The model must exist before its fields can be set, and its constructor builds
    // knockOutService from the repository manager.
    KnockDetailModel instance = newInstance(repositoryManagerProvider.get());
    KnockDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    KnockDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static KnockDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KnockDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model through its constructor only; no field injection is applied here.
   */
  public static KnockDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new KnockDetailModel(repositoryManager);
  }
}
