/*
 * Produces SocialPublishModel instances for Dagger's Factory contract. get() builds the model with
 * the repository manager, then assigns its Gson and Application fields using
 * SocialPublishModel_MembersInjector's static setters. Each call yields a new model and asks every
 * provider once.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialPublishModel_Factory implements Factory<SocialPublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialPublishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialPublishModel get() {
    // The instance must be constructed before fields can be injected, so both fields are null
    // until the following two lines.
    SocialPublishModel instance = newInstance(repositoryManagerProvider.get());
    SocialPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialPublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers only; nothing is fetched from them before get().
   */
  public static SocialPublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialPublishModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; anyone calling this directly must also set both fields.
   */
  public static SocialPublishModel newInstance(IRepositoryManager repositoryManager) {
    return new SocialPublishModel(repositoryManager);
  }
}
