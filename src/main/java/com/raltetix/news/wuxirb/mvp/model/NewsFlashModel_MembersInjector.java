/*
 * Fills the Gson and Application fields of an existing NewsFlashModel. injectMembers reads both
 * providers, Gson first, and the static setters are shared with NewsFlashModel_Factory, which
 * calls them without an injector instance.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFlashModel_MembersInjector implements MembersInjector<NewsFlashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsFlashModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsFlashModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewsFlashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsFlashModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the given value with no null check, so later reads of mGson return whatever arrived
   * here.
   */
  public static void injectMGson(NewsFlashModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewsFlashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
