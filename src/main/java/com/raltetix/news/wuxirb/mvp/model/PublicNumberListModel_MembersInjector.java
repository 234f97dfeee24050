/*
 * Assigns PublicNumberListModel's Gson and Application fields. injectMembers takes both from its
 * providers, and each static setter writes one field; PublicNumberListModel_Factory calls those
 * setters right after construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicNumberListModel_MembersInjector implements MembersInjector<PublicNumberListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicNumberListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublicNumberListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublicNumberListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches new values from both providers and overwrites the instance's existing
   * references, so repeated calls replace earlier injections.
   */
  @Override
  public void injectMembers(PublicNumberListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PublicNumberListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublicNumberListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
