/*
 * Creates WXHNewModel for Dagger by calling the constructor with the repository manager and then
 * setting Gson and Application through the members injector's static setters. Each get() call
 * reads the providers again and builds a new instance.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXHNewModel_Factory implements Factory<WXHNewModel> {
  /**
   * This provider reaches the constructor; the Gson and Application providers serve only field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXHNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WXHNewModel get() {
    // The fields are injected after construction, so the model's constructor cannot use mGson or
    // mApplication.
    WXHNewModel instance = newInstance(repositoryManagerProvider.get());
    WXHNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WXHNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static helper that wraps the three providers in a new factory, the same as calling the
   * constructor.
   */
  public static WXHNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WXHNewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link WXHNewModel#WXHNewModel(IRepositoryManager)}. */
  public static WXHNewModel newInstance(IRepositoryManager repositoryManager) {
    // Performs no field injection, so the returned model has null mGson and mApplication until the
    // injector runs.
    return new WXHNewModel(repositoryManager);
  }
}
