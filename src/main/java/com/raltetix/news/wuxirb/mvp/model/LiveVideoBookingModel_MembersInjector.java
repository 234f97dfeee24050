/*
 * Sets the injected Gson and Application fields on an existing LiveVideoBookingModel. It can take
 * the values from its stored providers in injectMembers, or have them passed straight to the
 * static setters, which is how the factory uses them.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveVideoBookingModel_MembersInjector
    implements MembersInjector<LiveVideoBookingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideoBookingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveVideoBookingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveVideoBookingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveVideoBookingModel instance) {
    // Each call asks both providers for a value, and the two assignments do not depend on each
    // other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write, so it relies on being in the same package as the model.
   */
  public static void injectMGson(LiveVideoBookingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveVideoBookingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
