/*
 * Sets the Gson and Application fields on a NewsPaperModel that is already constructed.
 * injectMembers pulls one value from each provider, Gson first, and the factory reuses the static
 * setters directly.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPaperModel_MembersInjector implements MembersInjector<NewsPaperModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsPaperModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsPaperModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewsPaperModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsPaperModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment without a check, so a null from the provider stays in the field.
   */
  public static void injectMGson(NewsPaperModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewsPaperModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
