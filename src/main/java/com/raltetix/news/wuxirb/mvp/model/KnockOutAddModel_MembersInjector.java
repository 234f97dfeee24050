/*
 * Injects mGson and mApplication into a KnockOutAddModel that already exists. The values come
 * either from the class's own providers in injectMembers or from the arguments that
 * KnockOutAddModel_Factory passes to the static setters.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnockOutAddModel_MembersInjector implements MembersInjector<KnockOutAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KnockOutAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<KnockOutAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new KnockOutAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(KnockOutAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(KnockOutAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the package-private field directly with no null check; a second call overwrites the
   * earlier value.
   */
  public static void injectMApplication(KnockOutAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
