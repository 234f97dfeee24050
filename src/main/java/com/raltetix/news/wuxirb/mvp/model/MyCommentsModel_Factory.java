/*
 * Creates MyCommentsModel objects: the constructor receives the repository manager and sets up
 * both services, then Gson and Application are written into fields. Each get call builds a new
 * model and draws fresh values from all three providers. The static create method only wraps
 * providers.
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
public final class MyCommentsModel_Factory implements Factory<MyCommentsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCommentsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCommentsModel get() {
    // Construction happens first so that the field writes have a target, and so the services exist
    // before the model is returned.
    MyCommentsModel instance = newInstance(repositoryManagerProvider.get());
    // Reuses the injector's static setters instead of keeping an injector instance.
    MyCommentsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCommentsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCommentsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers only; nothing is built until get.
    return new MyCommentsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Bypasses field injection, so mGson and mApplication stay null on the result.
  public static MyCommentsModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCommentsModel(repositoryManager);
  }
}
