/*
 * Completes field injection on an existing JiFenModel. injectMembers reads both providers itself,
 * while the static setters let JiFenModel_Factory pass values it has already fetched.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiFenModel_MembersInjector implements MembersInjector<JiFenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JiFenModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JiFenModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new JiFenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JiFenModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain write into the package-private field of JiFenModel: a null argument is not rejected, and
   * calling it again replaces the earlier value.
   */
  public static void injectMGson(JiFenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JiFenModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
