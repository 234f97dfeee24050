/*
 * Fills the two injectable fields, Gson and Application, on an existing TalkArticleListModel.
 * injectMembers asks each provider for a value per call and hands it to a static setter.
 * TalkArticleListModel_Factory uses the same setters directly after it constructs a model.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkArticleListModel_MembersInjector implements MembersInjector<TalkArticleListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalkArticleListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalkArticleListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TalkArticleListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalkArticleListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-access field directly. A null value is stored as given.
   */
  public static void injectMGson(TalkArticleListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalkArticleListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
