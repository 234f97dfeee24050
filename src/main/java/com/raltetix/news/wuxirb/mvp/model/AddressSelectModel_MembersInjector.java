/*
 * Fills Gson and the Application into an AddressSelectModel that already exists. injectMembers
 * takes one value from each provider and passes it to the static setters, which the factory calls
 * directly after it constructs the model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSelectModel_MembersInjector
    implements MembersInjector<AddressSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressSelectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressSelectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddressSelectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, which only works while this class shares the model's
   * package.
   */
  public static void injectMGson(AddressSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddressSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
