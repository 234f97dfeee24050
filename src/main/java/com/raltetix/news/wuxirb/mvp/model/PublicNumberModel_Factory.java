/*
 * Produces a PublicNumberModel for dependency injection from three providers. get() first builds
 * the model through newInstance with a repository manager, then writes Gson and Application into
 * it through the members injector's static setters. The order is fixed: the constructor needs the
 * repository manager to look up its service, while the other two fields can only be set on an
 * object that already exists.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicNumberModel_Factory implements Factory<PublicNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicNumberModel get() {
    // Every call creates a new model and reads each provider again, so any sharing of instances
    // depends on the providers.
    PublicNumberModel instance = newInstance(repositoryManagerProvider.get());
    PublicNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublicNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicNumberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PublicNumberModel newInstance(IRepositoryManager repositoryManager) {
    return new PublicNumberModel(repositoryManager);
  }
}
