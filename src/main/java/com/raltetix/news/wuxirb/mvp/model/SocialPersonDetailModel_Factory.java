/*
 * Supplies SocialPersonDetailModel instances through Dagger's Factory interface. get() first calls
 * the constructor with the repository manager, then fills the Gson and Application fields with
 * SocialPersonDetailModel_MembersInjector's static setters. Every get() makes a fresh model and
 * calls each of the three providers once.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialPersonDetailModel_Factory implements Factory<SocialPersonDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialPersonDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialPersonDetailModel get() {
    // Construction has to come first because field values can only be written into an existing
    // instance; until the next two lines, both fields are null.
    SocialPersonDetailModel instance = newInstance(repositoryManagerProvider.get());
    SocialPersonDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialPersonDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; values are only fetched in get().
   */
  public static SocialPersonDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialPersonDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only, so callers that use it directly are responsible for
   * setting mGson and mApplication.
   */
  public static SocialPersonDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new SocialPersonDetailModel(repositoryManager);
  }
}
