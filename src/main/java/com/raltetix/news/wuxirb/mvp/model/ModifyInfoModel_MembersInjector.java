/*
 * Writes ModifyInfoModel's Gson and Application fields into an existing instance. injectMembers
 * takes them from the stored providers, and the static setters used by ModifyInfoModel_Factory
 * take given values.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyInfoModel_MembersInjector implements MembersInjector<ModifyInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyInfoModel instance) {
    // Queries each provider once per call, Gson first, and stores whatever comes back without
    // checking it.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the field is package-visible and this class shares the
   * model's package.
   */
  public static void injectMGson(ModifyInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
