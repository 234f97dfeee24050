/*
 * Sets ModifyInfoDetailModel's Gson and Application fields on an instance that already exists.
 * injectMembers takes them from the stored providers, and the static setters take explicit values.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyInfoDetailModel_MembersInjector
    implements MembersInjector<ModifyInfoDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyInfoDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyInfoDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyInfoDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyInfoDetailModel instance) {
    // Gson is written before Application, with one provider call each and no null checks on the
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ModifyInfoDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the package-visible field directly; a later onDestroy on the model sets it back to
   * null.
   */
  public static void injectMApplication(ModifyInfoDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
