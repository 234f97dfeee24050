/*
 * Assigns the two @Inject fields of an existing VideoModel. injectMembers reads each provider once
 * and delegates to a static setter, and the factory calls the same setters after construction. The
 * fields are package-private, which ties this class to the model's package.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoModel_MembersInjector implements MembersInjector<VideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;

    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    return new VideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoModel instance) {
    // Gson is set before Application, but the two assignments do not depend on each other.
    injectMGson(instance, mGsonProvider.get());

    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns unconditionally, overwriting any existing value, including a null left behind by
   * onDestroy.
   */
  public static void injectMGson(VideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      VideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
