/*
 * Writes the two @Inject fields of an existing VerticalVideoModel. injectMembers reads each
 * provider once and hands the value to a static setter, and the factory calls those same setters
 * directly after construction. The setters assign package-private fields, so this class has to
 * stay in the model's package.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerticalVideoModel_MembersInjector implements MembersInjector<VerticalVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerticalVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;

    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VerticalVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    return new VerticalVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VerticalVideoModel instance) {
    // Gson is injected before Application; neither setter depends on the other, so the order has
    // no effect on the result.
    injectMGson(instance, mGsonProvider.get());

    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any current value, including a null left by onDestroy, so calling it again re-arms
   * a torn-down model.
   */
  public static void injectMGson(VerticalVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      VerticalVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
