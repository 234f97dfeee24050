/*
 * Sets the two injected fields of a SocialRecentModel. injectMembers takes both values from the
 * stored providers. The static setters take values directly and are reused by the factory after
 * construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialRecentModel_MembersInjector implements MembersInjector<SocialRecentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialRecentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SocialRecentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SocialRecentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SocialRecentModel instance) {
    // Gson goes in before Application, and both providers are asked again on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only compiles because this class is in the
   * model's package.
   */
  public static void injectMGson(SocialRecentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SocialRecentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
