/*
 * Writes Gson and Application into the package-private fields of an existing
 * MyInvitationCodeModel. injectMembers pulls one value from each provider on every call. Its
 * static setters are also used directly by the factory after construction.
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
public final class MyInvitationCodeModel_MembersInjector implements MembersInjector<MyInvitationCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInvitationCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyInvitationCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyInvitationCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyInvitationCodeModel instance) {
    // The fields are independent, so these two writes can run in either order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment to a package-private field, which only compiles because this class shares
  // the model's package.
  public static void injectMGson(MyInvitationCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyInvitationCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
