/*
 * Builds PublicNumberListModel objects for Dagger. newInstance gives the repository manager to the
 * constructor, which obtains the model's four services, and get then sets the Gson and Application
 * fields through PublicNumberListModel_MembersInjector's static setters. The fields are assigned
 * only after the constructor has finished.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicNumberListModel_Factory implements Factory<PublicNumberListModel> {
  /**
   * Holding providers delays resolution until get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicNumberListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call resolves all three providers and returns a new model. The setters must follow
   * newInstance because they write into the instance it returns.
   */
  @Override
  public PublicNumberListModel get() {
    PublicNumberListModel instance = newInstance(repositoryManagerProvider.get());
    PublicNumberListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicNumberListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublicNumberListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicNumberListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; the caller must still run the member setters before the two
   * injected fields hold values.
   */
  public static PublicNumberListModel newInstance(IRepositoryManager repositoryManager) {
    return new PublicNumberListModel(repositoryManager);
  }
}
