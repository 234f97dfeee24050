/*
 * Writes Gson and Application into the package-visible fields of an existing
 * MyAdvCooperationModel. injectMembers takes one value from each provider per call. The static
 * setters also let the factory inject fields without holding an injector instance.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAdvCooperationModel_MembersInjector implements MembersInjector<MyAdvCooperationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAdvCooperationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAdvCooperationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAdvCooperationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyAdvCooperationModel instance) {
    // The two writes are independent, and neither reads the other field, so their order does not
    // matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field write, which works only because mGson is package-private and this class shares
  // its package.
  public static void injectMGson(MyAdvCooperationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyAdvCooperationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
