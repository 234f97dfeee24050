/*
 * Creates SocialRecentModel instances under Dagger's Factory contract. get() constructs the model
 * with the repository manager, then sets its Gson and Application fields through
 * SocialRecentModel_MembersInjector's static setters. Each get() returns a new instance and calls
 * each of the three providers once.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialRecentModel_Factory implements Factory<SocialRecentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialRecentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialRecentModel get() {
    // Field injection needs an existing object, so the model is built first and its two fields
    // stay null until the next lines.
    SocialRecentModel instance = newInstance(repositoryManagerProvider.get());
    SocialRecentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialRecentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; they are first used in get().
   */
  public static SocialRecentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialRecentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor; a direct caller has to set mGson and mApplication itself.
   */
  public static SocialRecentModel newInstance(IRepositoryManager repositoryManager) {
    return new SocialRecentModel(repositoryManager);
  }
}
