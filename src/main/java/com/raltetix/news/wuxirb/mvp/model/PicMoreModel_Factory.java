/*
 * Builds PicMoreModel objects for Dagger. newInstance calls the constructor with the repository
 * manager, which fetches the CommonService. get then fills the Gson and Application fields through
 * PicMoreModel_MembersInjector's static setters. This order means the constructor never sees those
 * fields set.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicMoreModel_Factory implements Factory<PicMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PicMoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Asks every provider again on each call and returns a new PicMoreModel. The field setters run
   * only after the object exists.
   */
  @Override
  public PicMoreModel get() {
    PicMoreModel instance = newInstance(repositoryManagerProvider.get());
    PicMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PicMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PicMoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PicMoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only. A model made this way keeps mGson and mApplication null
   * until the injector's setters or injectMembers run on it.
   */
  public static PicMoreModel newInstance(IRepositoryManager repositoryManager) {
    return new PicMoreModel(repositoryManager);
  }
}
