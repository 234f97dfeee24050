/*
 * Builds a SpecialListModel in two steps. It first constructs the model with a repository manager,
 * then fills its Gson and Application fields using the static setters of
 * SpecialListModel_MembersInjector. Each get() call asks all three providers for a value and
 * returns a new model. create builds the factory, and newInstance builds a bare model without the
 * field step.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialListModel_Factory implements Factory<SpecialListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpecialListModel get() {
    // The model is constructed first, so its service fields, which read the repository manager in
    // their initializers, exist at once. Gson and Application stay null until the next two lines
    // run.
    SpecialListModel instance = newInstance(repositoryManagerProvider.get());
    SpecialListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpecialListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpecialListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned model still has null Gson and Application
   * fields.
   */
  public static SpecialListModel newInstance(IRepositoryManager repositoryManager) {
    return new SpecialListModel(repositoryManager);
  }
}
