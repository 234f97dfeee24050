/*
 * Creates ModifyInfoDetailModel objects by passing the repository manager to the constructor, then
 * writing Gson and Application into the fields through ModifyInfoDetailModel_MembersInjector.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyInfoDetailModel_Factory implements Factory<ModifyInfoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyInfoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyInfoDetailModel get() {
    // Constructor first, fields second: the model's constructor runs while mGson and mApplication
    // are still null, and each get call yields a separate instance.
    ModifyInfoDetailModel instance = newInstance(repositoryManagerProvider.get());
    ModifyInfoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyInfoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get.
   */
  public static ModifyInfoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyInfoDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so callers of this method must set the two fields themselves
   * or leave them null.
   */
  public static ModifyInfoDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyInfoDetailModel(repositoryManager);
  }
}
