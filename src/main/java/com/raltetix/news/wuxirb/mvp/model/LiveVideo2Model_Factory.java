/*
 * Creates a LiveVideo2Model in two steps. The constructor receives the repository manager, and
 * then Gson and Application are written into its fields through the members injector's static
 * setters. Each get() builds a new instance and asks every provider for a value, so any sharing or
 * scoping depends on the providers passed in.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVideo2Model_Factory implements Factory<LiveVideo2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideo2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveVideo2Model get() {
    // Construction must come first, because the model obtains its services in field initializers
    // during construction and the setters need an existing instance.
    LiveVideo2Model instance = newInstance(repositoryManagerProvider.get());
    LiveVideo2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveVideo2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveVideo2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVideo2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so a model made only through this method keeps a null Gson and a
   * null Application.
   */
  public static LiveVideo2Model newInstance(IRepositoryManager repositoryManager) {
    return new LiveVideo2Model(repositoryManager);
  }
}
