/*
 * Produces a RongMeiModel for dependency injection from three providers. get() builds the model
 * through newInstance with a repository manager, then writes Gson and Application into it through
 * the members injector's static setters. The constructor must run first, since it obtains
 * CommonService from the repository manager and the fields can only be set on an existing object.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RongMeiModel_Factory implements Factory<RongMeiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RongMeiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RongMeiModel get() {
    // A new model is made on each call, with every provider read again.
    RongMeiModel instance = newInstance(repositoryManagerProvider.get());
    RongMeiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RongMeiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RongMeiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RongMeiModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RongMeiModel newInstance(IRepositoryManager repositoryManager) {
    return new RongMeiModel(repositoryManager);
  }
}
