/*
 * Injects Gson and the Application into an already constructed AboutReportModel. injectMembers
 * pulls one value from each provider and delegates to the static setters, which the factory also
 * calls right after construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutReportModel_MembersInjector
    implements MembersInjector<AboutReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class has to live in the same package as
   * the model.
   */
  public static void injectMGson(AboutReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
