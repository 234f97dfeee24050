/*
 * Supplies SpecialGroupModel instances through Dagger's Factory interface. get() constructs the
 * model with the repository manager, and that constructor also obtains the model's three services.
 * It then sets the Gson and Application fields through SpecialGroupModel_MembersInjector's static
 * setters. Each call creates a new model and asks each provider once.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialGroupModel_Factory implements Factory<SpecialGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialGroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpecialGroupModel get() {
    // Constructing the model obtains its services right away, but mGson and mApplication stay null
    // until the next two lines.
    SpecialGroupModel instance = newInstance(repositoryManagerProvider.get());
    SpecialGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpecialGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; they are not called before get().
   */
  public static SpecialGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialGroupModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor, including the service lookups, but leaves both injected fields unset.
   */
  public static SpecialGroupModel newInstance(IRepositoryManager repositoryManager) {
    return new SpecialGroupModel(repositoryManager);
  }
}
