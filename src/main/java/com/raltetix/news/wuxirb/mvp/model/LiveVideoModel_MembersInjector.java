/*
 * Writes the injected Gson and Application fields into an existing LiveVideoModel. It uses either
 * its own providers through injectMembers, or values passed straight to the static setters, which
 * the factory calls after construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveVideoModel_MembersInjector implements MembersInjector<LiveVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveVideoModel instance) {
    // Each call takes a value from both providers; the two assignments are independent.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, which is possible only because this class shares the model's package.
   */
  public static void injectMGson(LiveVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
