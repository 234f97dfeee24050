/*
 * Sets the two @Inject fields of an existing WXHNewModel. injectMembers reads each provider once
 * and calls a static setter, and the factory calls the same setters after construction. The target
 * fields are package-private, so this class must stay in the model's package.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXHNewModel_MembersInjector implements MembersInjector<WXHNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXHNewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;

    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WXHNewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    return new WXHNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WXHNewModel instance) {
    // Each provider is asked once per injection, and the two assignments are independent.
    injectMGson(instance, mGsonProvider.get());

    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the field unconditionally, which restores a value that onDestroy cleared.
   */
  public static void injectMGson(WXHNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WXHNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
