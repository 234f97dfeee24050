/*
 * Sets Gson and Application on a GlobalTaskModel that already exists. injectMembers takes one
 * value from each provider and hands it to the static setters. The generated factory also calls
 * those setters right after construction, so both paths fill the same two fields the same way.
 */
package com.raltetix.news.wuxirb.app;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalTaskModel_MembersInjector implements MembersInjector<GlobalTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GlobalTaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GlobalTaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GlobalTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GlobalTaskModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson and mApplication must stay visible to this package.
   */
  public static void injectMGson(GlobalTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GlobalTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
