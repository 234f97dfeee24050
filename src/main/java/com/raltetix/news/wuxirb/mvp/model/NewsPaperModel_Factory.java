/*
 * Makes a NewsPaperModel by constructing it with the repository manager and then writing Gson and
 * Application through NewsPaperModel_MembersInjector's static methods. Each get() asks the
 * providers again, so every call returns a distinct model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPaperModel_Factory implements Factory<NewsPaperModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsPaperModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsPaperModel get() {
    // The instance must exist before its fields can be assigned, so construction precedes the two
    // injection calls, Gson first and then Application.
    NewsPaperModel instance = newInstance(repositoryManagerProvider.get());
    NewsPaperModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsPaperModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsPaperModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsPaperModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; a model built only through this method keeps null Gson and
   * Application.
   */
  public static NewsPaperModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsPaperModel(repositoryManager);
  }
}
