/*
 * Builds ActivitySignUpDetailModel instances for Dagger. get() runs the constructor with the
 * repository manager, which also fetches the four Retrofit services, then injects Gson and the
 * Application through the members injector's static setters. Each call asks the providers again
 * and returns a new model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitySignUpDetailModel_Factory
    implements Factory<ActivitySignUpDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivitySignUpDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActivitySignUpDetailModel get() {
    // Construction comes first because the injector's setters write into an existing instance.
    ActivitySignUpDetailModel instance = newInstance(repositoryManagerProvider.get());
    ActivitySignUpDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActivitySignUpDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ActivitySignUpDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivitySignUpDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so both injected fields stay null unless they are set afterwards.
   */
  public static ActivitySignUpDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ActivitySignUpDetailModel(repositoryManager);
  }
}
