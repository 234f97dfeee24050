/*
 * Fills the Gson and Application fields of a WXHSearchResultMoreModel. injectMembers reads each
 * provider once per call, and the static setters let the factory inject values it has already
 * obtained.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXHSearchResultMoreModel_MembersInjector implements MembersInjector<WXHSearchResultMoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXHSearchResultMoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WXHSearchResultMoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WXHSearchResultMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WXHSearchResultMoreModel instance) {
    // Gson is set before Application. Neither setter depends on the other, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment works only because the target field is package-private and this class
   * is in the same package. A null value is stored as-is.
   */
  public static void injectMGson(WXHSearchResultMoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WXHSearchResultMoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
