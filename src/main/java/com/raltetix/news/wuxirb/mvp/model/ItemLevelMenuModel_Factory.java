/*
 * Builds an ItemLevelMenuModel for Dagger in two steps. The constructor first receives the
 * repository manager, and then the Gson and Application fields are filled through the static
 * setters of ItemLevelMenuModel_MembersInjector. The factory holds only the three providers and
 * caches no model, so each get() call asks every provider once and returns a new, fully injected
 * model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemLevelMenuModel_Factory implements Factory<ItemLevelMenuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ItemLevelMenuModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ItemLevelMenuModel get() {
    // Constructor injection must come first, because the field setters below need an existing
    // instance to write into.
    ItemLevelMenuModel instance = newInstance(repositoryManagerProvider.get());
    ItemLevelMenuModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ItemLevelMenuModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ItemLevelMenuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ItemLevelMenuModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so a model made only through this method keeps mGson and mApplication
   * unset until injectMGson and injectMApplication are applied to it.
   */
  public static ItemLevelMenuModel newInstance(IRepositoryManager repositoryManager) {
    return new ItemLevelMenuModel(repositoryManager);
  }
}
