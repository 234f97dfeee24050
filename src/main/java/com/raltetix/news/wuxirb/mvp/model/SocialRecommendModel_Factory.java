/*
 * Builds SocialRecommendModel instances for Dagger's Factory contract. get() constructs the model
 * with the repository manager, then uses SocialRecommendModel_MembersInjector's static setters to
 * set the Gson and Application fields. Each call creates a new model and queries each of the three
 * providers once.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialRecommendModel_Factory implements Factory<SocialRecommendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialRecommendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialRecommendModel get() {
    // The model is constructed before anything else because fields can only be injected into an
    // existing instance; they are null until the next two lines.
    SocialRecommendModel instance = newInstance(repositoryManagerProvider.get());
    SocialRecommendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialRecommendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no value is fetched until get() runs.
   */
  public static SocialRecommendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialRecommendModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does constructor injection alone, so direct callers must fill both fields themselves.
   */
  public static SocialRecommendModel newInstance(IRepositoryManager repositoryManager) {
    return new SocialRecommendModel(repositoryManager);
  }
}
