/*
 * Fills the two injected fields of a SocialMyPublishModel. injectMembers takes both values from
 * the stored providers. The static setters take ready values and are also called by the factory
 * after construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMyPublishModel_MembersInjector
    implements MembersInjector<SocialMyPublishModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialMyPublishModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SocialMyPublishModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SocialMyPublishModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SocialMyPublishModel instance) {
    // Gson is set before Application. Each call fetches values from the providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the same
   * package as the model.
   */
  public static void injectMGson(SocialMyPublishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SocialMyPublishModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
