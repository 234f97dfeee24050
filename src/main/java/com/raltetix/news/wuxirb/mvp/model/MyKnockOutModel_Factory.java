/*
 * Builds MyKnockOutModel in two steps. The constructor receives only the repository manager, then
 * Gson and Application are written into its fields through MyKnockOutModel_MembersInjector's
 * static setters. create wraps three Providers, and newInstance is the constructor-only path for
 * callers that fill the fields themselves.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyKnockOutModel_Factory implements Factory<MyKnockOutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyKnockOutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyKnockOutModel get() {
    // Construction has to come first because the fields exist only on an instance. Each get() asks
    // every Provider again, so whether objects are shared depends on how those Providers are
    // bound.
    MyKnockOutModel instance = newInstance(repositoryManagerProvider.get());
    MyKnockOutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyKnockOutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyKnockOutModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyKnockOutModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyKnockOutModel newInstance(IRepositoryManager repositoryManager) {
    return new MyKnockOutModel(repositoryManager);
  }
}
