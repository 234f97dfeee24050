/*
 * Sets the Gson and Application fields of an ActivitySignUpDetailModel that is already
 * constructed. injectMembers reads each provider once and hands the value to the static setters,
 * which the factory also uses directly after construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySignUpDetailModel_MembersInjector
    implements MembersInjector<ActivitySignUpDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivitySignUpDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivitySignUpDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActivitySignUpDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActivitySignUpDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field, so this class depends on staying in the model's package.
   */
  public static void injectMGson(ActivitySignUpDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ActivitySignUpDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
