/*
 * Sets the Gson and Application fields on a WuxihaoModel that already exists. injectMembers pulls
 * fresh values from both providers, and the factory calls the static setters directly after
 * construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WuxihaoModel_MembersInjector implements MembersInjector<WuxihaoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WuxihaoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WuxihaoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WuxihaoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WuxihaoModel instance) {
    // Each call asks the providers again, so repeated injection can replace the earlier
    // references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly from inside the same package. No null check or copy
   * is made.
   */
  public static void injectMGson(WuxihaoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WuxihaoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
