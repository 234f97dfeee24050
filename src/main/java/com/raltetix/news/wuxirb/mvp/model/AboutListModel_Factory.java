/*
 * Builds AboutListModel instances for Dagger in two steps. get() first constructs the model from
 * the repository manager provider, then fills its Gson and Application fields through the members
 * injector's static setters. Each get() call asks every provider again and returns a new model, so
 * any sharing of instances comes from the providers or the scope.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutListModel_Factory implements Factory<AboutListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutListModel get() {
    // Construction has to come first because the field setters below need an existing instance to
    // write into.
    AboutListModel instance = newInstance(repositoryManagerProvider.get());
    AboutListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model made this way keeps null Gson and Application fields
   * until something injects them.
   */
  public static AboutListModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutListModel(repositoryManager);
  }
}
