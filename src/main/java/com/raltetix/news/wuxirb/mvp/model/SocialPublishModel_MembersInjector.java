/*
 * Fills mGson and mApplication on a SocialPublishModel. injectMembers uses the providers stored
 * here. The static setters take values directly and are also the ones the factory uses after
 * construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialPublishModel_MembersInjector implements MembersInjector<SocialPublishModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialPublishModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SocialPublishModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SocialPublishModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SocialPublishModel instance) {
    // Sets Gson, then Application, fetching fresh values from the providers each time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must be in the model's package.
   */
  public static void injectMGson(SocialPublishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SocialPublishModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
