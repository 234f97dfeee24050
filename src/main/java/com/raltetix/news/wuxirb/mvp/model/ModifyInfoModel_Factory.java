/*
 * Creates ModifyInfoModel objects. The repository manager goes to the constructor, which obtains
 * the service proxies, and Gson and Application are then set in fields through
 * ModifyInfoModel_MembersInjector.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyInfoModel_Factory implements Factory<ModifyInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyInfoModel get() {
    // Every call returns a new model. Because the fields are injected after construction, the
    // model's constructor must not read them.
    ModifyInfoModel instance = newInstance(repositoryManagerProvider.get());
    ModifyInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them.
   */
  public static ModifyInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; the two fields stay null unless the caller sets them.
   */
  public static ModifyInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyInfoModel(repositoryManager);
  }
}
