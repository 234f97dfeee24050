/*
 * Dagger factory for WuxihaoModel. get() constructs the model from the repository manager provider
 * and then injects Gson and Application through the members injector's static setters, producing a
 * new instance on every call. The three providers are stored once and read again on each get().
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WuxihaoModel_Factory implements Factory<WuxihaoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WuxihaoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WuxihaoModel get() {
    // Construction comes before field injection. Between these lines the new model has a
    // repository manager but null Gson and Application.
    WuxihaoModel instance = newInstance(repositoryManagerProvider.get());
    WuxihaoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WuxihaoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WuxihaoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WuxihaoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the constructor argument. A caller that uses this alone gets null
   * Gson and Application fields.
   */
  public static WuxihaoModel newInstance(IRepositoryManager repositoryManager) {
    return new WuxihaoModel(repositoryManager);
  }
}
