/*
 * Creates SubscriptionNumberModel instances from three providers. It constructs each model with a
 * repository manager, then sets its Gson and Application through the static setters of
 * SubscriptionNumberModel_MembersInjector. Every get() call pulls fresh values from all three
 * providers and returns a new model. create wraps the providers, and newInstance skips the field
 * step.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionNumberModel_Factory implements Factory<SubscriptionNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscriptionNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubscriptionNumberModel get() {
    // Construction must come first because the model's service field reads the repository manager
    // during construction. The two field setters can only act on an object that already exists.
    SubscriptionNumberModel instance = newInstance(repositoryManagerProvider.get());
    SubscriptionNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubscriptionNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubscriptionNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubscriptionNumberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still null. Only get() fills them.
   */
  public static SubscriptionNumberModel newInstance(IRepositoryManager repositoryManager) {
    return new SubscriptionNumberModel(repositoryManager);
  }
}
