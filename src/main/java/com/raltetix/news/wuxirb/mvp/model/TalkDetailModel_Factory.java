/*
 * Builds TalkDetailModel instances from three providers. It constructs each model with the
 * repository manager, which sets up its four service fields. It then assigns Gson and Application
 * through TalkDetailModel_MembersInjector's static setters. Each get() call creates a new model
 * with values pulled from every provider. create wraps the providers, and newInstance skips the
 * field step.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalkDetailModel_Factory implements Factory<TalkDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalkDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalkDetailModel get() {
    // The model must exist before its fields can be assigned. Its services come from the
    // repository manager during this construction.
    TalkDetailModel instance = newInstance(repositoryManagerProvider.get());
    TalkDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalkDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalkDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalkDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, leaving Gson and Application null.
   */
  public static TalkDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TalkDetailModel(repositoryManager);
  }
}
