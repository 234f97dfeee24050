/*
 * Sets MyNewModel's package-private mGson and mApplication fields from Providers.
 * MyNewModel_Factory reuses the static setters right after constructing an instance.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewModel_MembersInjector implements MembersInjector<MyNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyNewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyNewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyNewModel instance) {
    // Both Providers are asked for fresh values on every call, Gson before Application. Repeating
    // the call on one instance overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
