/*
 * Dagger factory for WXHSearchModel. get() calls the constructor with the repository manager, then
 * sets the Gson and Application fields through the members injector's static setters, and returns
 * a new object on every call. Any scoping or caching of that object happens outside this class.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXHSearchModel_Factory implements Factory<WXHSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXHSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WXHSearchModel get() {
    // Constructor injection has to come first. The Gson and Application fields stay null until the
    // two lines below run, and each Provider.get() is asked again for every instance.
    WXHSearchModel instance = newInstance(repositoryManagerProvider.get());
    WXHSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WXHSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WXHSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WXHSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WXHSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new WXHSearchModel(repositoryManager);
  }
}
