/*
 * Builds a LiveVideoBookingModel by calling its constructor with the repository manager. It then
 * writes Gson and Application into the new instance's fields through the members injector's static
 * setters. Each get() returns a new model and draws a value from every provider, so whether values
 * are shared depends entirely on the providers supplied to create.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVideoBookingModel_Factory implements Factory<LiveVideoBookingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideoBookingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveVideoBookingModel get() {
    // The instance must exist before its fields can be set. Its service field is filled during
    // this constructor call.
    LiveVideoBookingModel instance = newInstance(repositoryManagerProvider.get());
    LiveVideoBookingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveVideoBookingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveVideoBookingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVideoBookingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path only constructs the model; without the setters that follow in get(), Gson and
   * Application stay null.
   */
  public static LiveVideoBookingModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveVideoBookingModel(repositoryManager);
  }
}
