/*
 * Sets the two field dependencies of PublicNumberModel, Gson and Application, on an instance that
 * already exists. injectMembers takes one value from each provider and writes it through the
 * static setters, which the factory also calls directly after construction. Those setters assign
 * the package-visible fields, which is why this class must sit in the model's package.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicNumberModel_MembersInjector
    implements MembersInjector<PublicNumberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicNumberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublicNumberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublicNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublicNumberModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PublicNumberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublicNumberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
