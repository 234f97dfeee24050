/*
 * Builds SocialMyPublishModel instances for Dagger's Factory contract in two steps. It first
 * constructs the model with the repository manager, then sets its Gson and Application fields
 * through the static setters of SocialMyPublishModel_MembersInjector. Each get() call creates a
 * new model and asks each of the three providers once.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialMyPublishModel_Factory implements Factory<SocialMyPublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialMyPublishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialMyPublishModel get() {
    // The model must exist before its fields can be set, so mGson and mApplication stay null until
    // the next two lines run.
    SocialMyPublishModel instance = newInstance(repositoryManagerProvider.get());
    SocialMyPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialMyPublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static SocialMyPublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialMyPublishModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does constructor injection alone, so a caller using this directly must set both fields itself.
   */
  public static SocialMyPublishModel newInstance(IRepositoryManager repositoryManager) {
    return new SocialMyPublishModel(repositoryManager);
  }
}
