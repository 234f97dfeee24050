/*
 * Sets the Gson and Application fields on an existing SearchWXGCModel. injectMembers pulls one
 * value from each provider and assigns both fields; the static single-field methods are what the
 * factory calls right after construction. They can assign the fields only because those fields are
 * package-private in this same package.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchWXGCModel_MembersInjector implements MembersInjector<SearchWXGCModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchWXGCModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchWXGCModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchWXGCModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchWXGCModel instance) {
    // Providers are queried on every call, so injecting twice may swap in new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns unconditionally, overwriting a value or a null left by onDestroy.
   */
  public static void injectMGson(SearchWXGCModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchWXGCModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
