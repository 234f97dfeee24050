/*
 * Fills the Gson and Application fields of an AboutListModel that already exists. injectMembers
 * takes one value from each provider and passes it to the static setters, which the factory also
 * calls directly after constructing the model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutListModel_MembersInjector implements MembersInjector<AboutListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(AboutListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
