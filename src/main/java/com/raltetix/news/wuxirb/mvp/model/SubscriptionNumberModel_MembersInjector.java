/*
 * Sets the Gson and Application fields of an existing SubscriptionNumberModel from the providers
 * held since construction. injectMembers pulls one value from each provider on every call. The
 * static setters are shared with SubscriptionNumberModel_Factory, which calls them right after
 * building a model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionNumberModel_MembersInjector implements MembersInjector<SubscriptionNumberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscriptionNumberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubscriptionNumberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubscriptionNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubscriptionNumberModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-access field. No check is made, so a null is stored as given.
   */
  public static void injectMGson(SubscriptionNumberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubscriptionNumberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
