/*
 * Creates MyAttentionModel objects. Each get call builds a new model from the repository-manager
 * provider, then sets its Gson and Application fields from the other two providers. Nothing is
 * cached between calls. The static create and newInstance methods are the two entry points: one
 * wraps providers, the other calls the constructor directly.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAttentionModel_Factory implements Factory<MyAttentionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAttentionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAttentionModel get() {
    // The constructor must run first: it needs the repository manager to fetch FocusonService, and
    // fields can only be injected into an object that exists.
    MyAttentionModel instance = newInstance(repositoryManagerProvider.get());
    // Reuses the injector's static setters instead of holding a MembersInjector.
    MyAttentionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAttentionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAttentionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores providers; no provider is asked for a value until get.
    return new MyAttentionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so mGson and mApplication stay null on the result.
  public static MyAttentionModel newInstance(IRepositoryManager repositoryManager) {
    return new MyAttentionModel(repositoryManager);
  }
}
