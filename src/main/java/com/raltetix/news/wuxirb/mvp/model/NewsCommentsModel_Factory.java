/*
 * Builds a NewsCommentsModel in two steps: the constructor receives the repository manager, then
 * the members injector's static methods write Gson and Application into the instance's fields.
 * Each get() call asks every provider again and returns a new model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsCommentsModel_Factory implements Factory<NewsCommentsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsCommentsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsCommentsModel get() {
    // Construction has to come first because field injection needs an existing instance, so mGson
    // and mApplication stay null until the next two lines run.
    NewsCommentsModel instance = newInstance(repositoryManagerProvider.get());
    NewsCommentsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsCommentsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsCommentsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsCommentsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made only through this method keeps null Gson and
   * Application fields.
   */
  public static NewsCommentsModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsCommentsModel(repositoryManager);
  }
}
