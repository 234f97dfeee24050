/*
 * Fills Gson and Application on an already built SocialCircleModel, either from the providers it
 * holds or from values handed in. Because it assigns the fields directly, they must stay
 * non-private and in this package.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialCircleModel_MembersInjector implements MembersInjector<SocialCircleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialCircleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SocialCircleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SocialCircleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SocialCircleModel instance) {
    // Fresh values are taken from both providers on each call.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Used by the factory once the model exists; the given value is stored unchecked, null included.
   */
  public static void injectMGson(SocialCircleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SocialCircleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
