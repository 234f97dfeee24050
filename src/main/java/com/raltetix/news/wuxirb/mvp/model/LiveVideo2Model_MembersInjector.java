/*
 * Fills the two @Inject fields of a LiveVideo2Model that already exists. It does this either from
 * stored providers through injectMembers or directly through the static setters that the factory
 * also calls. It never constructs the model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveVideo2Model_MembersInjector implements MembersInjector<LiveVideo2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideo2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveVideo2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveVideo2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveVideo2Model instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order has
    // no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which only works because this class lives in the
   * model's package.
   */
  public static void injectMGson(LiveVideo2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveVideo2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
