/*
 * Builds VideoModel for Dagger by constructing it with the repository manager and then assigning
 * Gson and Application through the members injector's static setters. Every get() call asks the
 * providers again and returns a new model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoModel_Factory implements Factory<VideoModel> {
  /**
   * Passed to the constructor; the Gson and Application providers are only used after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoModel get() {
    // The constructor runs first and the fields are set afterwards, so neither mGson nor
    // mApplication can be used during construction.
    VideoModel instance = newInstance(repositoryManagerProvider.get());
    VideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that wraps the three providers; it is equivalent to the public constructor.
   */
  public static VideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link VideoModel#VideoModel(IRepositoryManager)}. */
  public static VideoModel newInstance(IRepositoryManager repositoryManager) {
    // Skips field injection entirely, so the model returned here has null mGson and mApplication
    // until the injector runs.
    return new VideoModel(repositoryManager);
  }
}
