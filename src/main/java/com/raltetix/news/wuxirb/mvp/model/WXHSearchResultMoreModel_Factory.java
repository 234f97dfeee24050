/*
 * Dagger factory for WXHSearchResultMoreModel. Each get() builds a new model from the repository
 * manager provider, then uses the members injector's static setters to fill Gson and Application
 * from their providers. create() and the public constructor only store the three providers;
 * nothing is resolved until get() runs.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXHSearchResultMoreModel_Factory implements Factory<WXHSearchResultMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXHSearchResultMoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WXHSearchResultMoreModel get() {
    // The constructor runs first, and with it the service lookup in the model's field initializer.
    // Field injection can only happen once an instance exists.
    WXHSearchResultMoreModel instance = newInstance(repositoryManagerProvider.get());
    WXHSearchResultMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WXHSearchResultMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WXHSearchResultMoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WXHSearchResultMoreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static entry point that lets the factory, or other Dagger code, construct the model without
   * going through any providers.
   */
  public static WXHSearchResultMoreModel newInstance(IRepositoryManager repositoryManager) {
    return new WXHSearchResultMoreModel(repositoryManager);
  }
}
