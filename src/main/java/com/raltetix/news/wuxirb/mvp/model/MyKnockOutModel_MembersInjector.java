/*
 * Fills MyKnockOutModel's two package-private fields, mGson and mApplication, from Providers. The
 * factory calls the same static setters directly, so both paths assign the fields the same way.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyKnockOutModel_MembersInjector implements MembersInjector<MyKnockOutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyKnockOutModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyKnockOutModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyKnockOutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyKnockOutModel instance) {
    // Gson is set before Application, and each call pulls a fresh value from its Provider.
    // Injecting the same instance twice therefore overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyKnockOutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyKnockOutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
