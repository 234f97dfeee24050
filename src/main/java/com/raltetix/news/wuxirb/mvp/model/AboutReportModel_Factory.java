/*
 * Creates AboutReportModel instances for Dagger. get() calls the constructor with the repository
 * manager, which also fetches the model's four services, and only then injects Gson and the
 * Application through the members injector's static setters. A new model is built on every get()
 * call.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutReportModel_Factory implements Factory<AboutReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutReportModel get() {
    // The constructor obtains the Retrofit services, so it runs here, before the field injection
    // below.
    AboutReportModel instance = newInstance(repositoryManagerProvider.get());
    AboutReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutReportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; a model built only this way keeps null Gson and Application fields.
   */
  public static AboutReportModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutReportModel(repositoryManager);
  }
}
