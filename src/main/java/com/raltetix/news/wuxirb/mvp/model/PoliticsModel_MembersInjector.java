/*
 * Fills PoliticsModel's Gson and Application fields. injectMembers sets both from the stored
 * providers, and the static setters each assign one field; PoliticsModel_Factory calls those
 * setters right after construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoliticsModel_MembersInjector implements MembersInjector<PoliticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PoliticsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PoliticsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PoliticsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a fresh value from each provider per call and overwrites both fields on the given
   * instance.
   */
  @Override
  public void injectMembers(PoliticsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PoliticsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PoliticsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
