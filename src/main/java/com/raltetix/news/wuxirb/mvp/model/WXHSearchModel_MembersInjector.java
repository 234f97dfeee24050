/*
 * Sets the two injected fields on an existing WXHSearchModel. injectMembers pulls one value from
 * each provider, while the factory calls the static setters directly.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXHSearchModel_MembersInjector implements MembersInjector<WXHSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXHSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WXHSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WXHSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WXHSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which compiles because mGson is package-private and this class is
   * in the same package. No null check is made.
   */
  public static void injectMGson(WXHSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write for mApplication. Calling it again simply replaces the earlier reference.
   */
  public static void injectMApplication(WXHSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
