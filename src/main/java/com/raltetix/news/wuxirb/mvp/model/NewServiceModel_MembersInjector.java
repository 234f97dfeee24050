/*
 * Assigns NewServiceModel's package-private mGson and mApplication fields from Providers.
 * NewServiceModel_Factory calls the same static setters directly after construction, so both paths
 * fill the fields identically.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewServiceModel_MembersInjector implements MembersInjector<NewServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewServiceModel instance) {
    // Both Providers are queried on every call, Gson before Application. Repeating the call on one
    // instance replaces the values set earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
