/*
 * Fills MySignUpListModel's package-private mGson and mApplication fields from two Providers. The
 * static setters are the same ones MySignUpListModel_Factory calls after building an instance.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySignUpListModel_MembersInjector implements MembersInjector<MySignUpListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MySignUpListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MySignUpListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MySignUpListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MySignUpListModel instance) {
    // On each call both Providers are queried again, Gson first and then Application. Injecting an
    // instance a second time overwrites the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MySignUpListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MySignUpListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
