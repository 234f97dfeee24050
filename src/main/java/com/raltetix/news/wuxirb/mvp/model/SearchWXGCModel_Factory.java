/*
 * Produces SearchWXGCModel objects in two steps: the constructor with the repository manager, then
 * Gson and Application set by SearchWXGCModel_MembersInjector. Only providers are stored, so every
 * get() builds a new model from fresh provider values. The static create and newInstance methods
 * build the factory or an uninjected model directly.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchWXGCModel_Factory implements Factory<SearchWXGCModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchWXGCModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchWXGCModel get() {
    // Injection follows construction, so the fields are null for the whole constructor body.
    SearchWXGCModel instance = newInstance(repositoryManagerProvider.get());
    SearchWXGCModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchWXGCModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchWXGCModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchWXGCModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here; mGson and mApplication remain null.
   */
  public static SearchWXGCModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchWXGCModel(repositoryManager);
  }
}
