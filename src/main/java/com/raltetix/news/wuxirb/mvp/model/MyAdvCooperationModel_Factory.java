/*
 * Builds MyAdvCooperationModel objects from three providers. The repository manager goes in
 * through the constructor, then Gson and Application are written into the new object's fields.
 * Each get call returns a fresh model and asks every provider again, so nothing is cached here.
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
public final class MyAdvCooperationModel_Factory implements Factory<MyAdvCooperationModel> {
  // Read once per get call to build the constructor argument.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAdvCooperationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAdvCooperationModel get() {
    // Construction comes first because the fields can only be set on an existing object; the
    // constructor already uses the repository manager to fetch the Retrofit proxy.
    MyAdvCooperationModel instance = newInstance(repositoryManagerProvider.get());
    // The field setters are reused as static calls, so no injector instance is needed here.
    MyAdvCooperationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAdvCooperationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAdvCooperationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; no model is built until get is called.
    return new MyAdvCooperationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls the constructor only: a model made this way keeps null mGson and mApplication until
  // something injects them.
  public static MyAdvCooperationModel newInstance(IRepositoryManager repositoryManager) {
    return new MyAdvCooperationModel(repositoryManager);
  }
}
