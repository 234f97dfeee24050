/*
 * Writes the two injected fields of an existing SettingPasswordModel, either from stored providers
 * or from values passed in directly. The writes are plain field assignments, so those fields must
 * stay non-private and in this package.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPasswordModel_MembersInjector implements MembersInjector<SettingPasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingPasswordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingPasswordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingPasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingPasswordModel instance) {
    // Each call reads both providers again rather than reusing earlier values.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Called by the factory after construction; it stores whatever it receives, null included.
   */
  public static void injectMGson(SettingPasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SettingPasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
