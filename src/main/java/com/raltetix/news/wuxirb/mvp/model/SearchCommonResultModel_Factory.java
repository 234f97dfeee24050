/*
 * Builds SearchCommonResultModel instances in two stages: construct it with a repository manager,
 * then fill its Gson and Application fields through the members injector. The factory keeps
 * providers rather than values, so each get() asks them again and returns a new model. The static
 * create and newInstance methods let callers build the factory or a bare model without going
 * through get().
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCommonResultModel_Factory implements Factory<SearchCommonResultModel> {
  /**
   * Consulted once per get(), only for the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchCommonResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchCommonResultModel get() {
    // Field injection follows construction, so inside the constructor mGson and mApplication are
    // still null.
    SearchCommonResultModel instance = newInstance(repositoryManagerProvider.get());
    SearchCommonResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchCommonResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchCommonResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchCommonResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection; its Gson and Application fields stay null until
   * injected separately.
   */
  public static SearchCommonResultModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchCommonResultModel(repositoryManager);
  }
}
