/*
 * Sets the two injected fields of a SocialPersonDetailModel. injectMembers draws both values from
 * the providers held here. The static setters accept values directly and are the same ones the
 * factory calls after building the model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialPersonDetailModel_MembersInjector
    implements MembersInjector<SocialPersonDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialPersonDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SocialPersonDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SocialPersonDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SocialPersonDetailModel instance) {
    // Gson is written first, then Application. Both providers are queried on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to share the model's
   * package.
   */
  public static void injectMGson(SocialPersonDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SocialPersonDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
