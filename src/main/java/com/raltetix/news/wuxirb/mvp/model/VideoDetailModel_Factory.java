/*
 * Creates VideoDetailModel for Dagger by calling the constructor with the repository manager and
 * then setting Gson and Application through the members injector's static methods. Each get() call
 * pulls fresh values from its providers and builds a new model, with no caching inside this
 * factory.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailModel_Factory implements Factory<VideoDetailModel> {
  /**
   * This is the only provider that feeds the constructor; the other two serve field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDetailModel get() {
    // Field injection has to follow construction, which leaves mGson and mApplication unavailable
    // to the model's constructor.
    VideoDetailModel instance = newInstance(repositoryManagerProvider.get());
    VideoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static helper that wraps the three providers in a new factory; it behaves like the
   * constructor.
   */
  public static VideoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link VideoDetailModel#VideoDetailModel(IRepositoryManager)}. */
  public static VideoDetailModel newInstance(IRepositoryManager repositoryManager) {
    // No fields are injected here, so the returned model keeps null mGson and mApplication until
    // the injector is applied.
    return new VideoDetailModel(repositoryManager);
  }
}
