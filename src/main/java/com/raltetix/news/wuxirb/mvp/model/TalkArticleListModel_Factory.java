/*
 * Produces TalkArticleListModel instances from three providers. It constructs each model with the
 * repository manager, which sets up all five service fields, then assigns Gson and Application
 * through TalkArticleListModel_MembersInjector's static setters. Each get() call returns a new
 * model with fresh provider values. newInstance gives a model without those two fields set.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalkArticleListModel_Factory implements Factory<TalkArticleListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalkArticleListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalkArticleListModel get() {
    // Construction comes first, since the service fields read the repository manager as the object
    // is built.
    TalkArticleListModel instance = newInstance(repositoryManagerProvider.get());
    TalkArticleListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalkArticleListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalkArticleListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalkArticleListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so Gson and Application remain null on the returned model.
   */
  public static TalkArticleListModel newInstance(IRepositoryManager repositoryManager) {
    return new TalkArticleListModel(repositoryManager);
  }
}
