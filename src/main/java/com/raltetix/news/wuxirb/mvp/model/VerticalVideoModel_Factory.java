/*
 * Builds VerticalVideoModel for Dagger in two steps. The constructor is called with the repository
 * manager, and then Gson and Application are written through the members injector's static
 * setters. Each get() call reads all three providers again and returns a new instance, because
 * get() itself caches nothing.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerticalVideoModel_Factory implements Factory<VerticalVideoModel> {
  /**
   * Only this provider reaches the constructor; the other two are used for field injection after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerticalVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerticalVideoModel get() {
    // Fields are set only after the constructor returns, which is why the model's constructor can
    // use mRepositoryManager but not mGson or mApplication.
    VerticalVideoModel instance = newInstance(repositoryManagerProvider.get());
    VerticalVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerticalVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers; it does the same as calling the public
   * constructor.
   */
  public static VerticalVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerticalVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link VerticalVideoModel#VerticalVideoModel(IRepositoryManager)}. */
  public static VerticalVideoModel newInstance(IRepositoryManager repositoryManager) {
    // Performs no field injection, so a model obtained only through newInstance has null mGson and
    // mApplication until the injector runs.
    return new VerticalVideoModel(repositoryManager);
  }
}
