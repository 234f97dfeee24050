/*
 * Produces a NewsFlashModel by constructing it with the repository manager and then assigning Gson
 * and Application through NewsFlashModel_MembersInjector's static methods. Every get() queries the
 * providers again and returns a new model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFlashModel_Factory implements Factory<NewsFlashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsFlashModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsFlashModel get() {
    // The constructor requests CommonService here, before either injected field is set; Gson is
    // then assigned before Application.
    NewsFlashModel instance = newInstance(repositoryManagerProvider.get());
    NewsFlashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsFlashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsFlashModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsFlashModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves field injection out, so on its own it yields a model whose Gson and Application are
   * null.
   */
  public static NewsFlashModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsFlashModel(repositoryManager);
  }
}
