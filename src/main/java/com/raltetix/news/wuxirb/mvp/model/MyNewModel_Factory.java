/*
 * Creates MyNewModel from the repository manager, then fills its Gson and Application fields
 * through MyNewModel_MembersInjector's static setters. create stores the three Providers in a new
 * factory. newInstance performs only the constructor step.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNewModel_Factory implements Factory<MyNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyNewModel get() {
    // The instance must exist before the setters run. Each get() call queries every Provider anew,
    // so sharing of objects depends on how those Providers are bound.
    MyNewModel instance = newInstance(repositoryManagerProvider.get());
    MyNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyNewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyNewModel newInstance(IRepositoryManager repositoryManager) {
    return new MyNewModel(repositoryManager);
  }
}
