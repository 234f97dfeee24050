/*
 * Writes Gson and Application into the package-private fields of a NewsCommentsModel that already
 * exists. injectMembers takes one value from each provider, Gson first, while the static inject
 * methods let the factory set the same fields without creating an injector.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCommentsModel_MembersInjector
    implements MembersInjector<NewsCommentsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsCommentsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsCommentsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewsCommentsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsCommentsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so whatever the provider returns, null included, is
   * stored.
   */
  public static void injectMGson(NewsCommentsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewsCommentsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
