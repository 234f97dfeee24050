/*
 * Sets the two @Inject fields of a KnockDetailModel that was created elsewhere. injectMembers
 * pulls values from the stored providers, and the static setters are the same ones that
 * KnockDetailModel_Factory calls.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnockDetailModel_MembersInjector implements MembersInjector<KnockDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KnockDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<KnockDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new KnockDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(KnockDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, which compiles only because the field is not private and both classes share
   * a package; a null argument is stored as is.
   */
  public static void injectMGson(KnockDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(KnockDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
