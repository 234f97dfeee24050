/*
 * Creates NewServiceModel by passing the repository manager to its constructor, then setting mGson
 * and mApplication with NewServiceModel_MembersInjector's static setters. create stores the three
 * Providers. newInstance only constructs.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewServiceModel_Factory implements Factory<NewServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewServiceModel get() {
    // The setters need an existing instance, so construction comes first. Each get() asks every
    // Provider again, so whether objects are shared depends on how those Providers are bound.
    NewServiceModel instance = newInstance(repositoryManagerProvider.get());
    NewServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewServiceModel newInstance(IRepositoryManager repositoryManager) {
    return new NewServiceModel(repositoryManager);
  }
}
