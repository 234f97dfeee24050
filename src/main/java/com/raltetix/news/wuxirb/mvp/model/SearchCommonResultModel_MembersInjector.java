/*
 * Fills the Gson and Application fields of an already constructed SearchCommonResultModel from two
 * providers. injectMembers takes one value from each provider per call, while the static inject
 * methods each set a single field directly and are the ones the factory calls after construction.
 * This works only because the target fields are package-private and this class is in the same
 * package.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCommonResultModel_MembersInjector implements MembersInjector<SearchCommonResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchCommonResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchCommonResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchCommonResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchCommonResultModel instance) {
    // Gson is set before Application; neither assignment depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever the field holds, including after onDestroy has nulled it; a null argument
   * leaves the field null.
   */
  public static void injectMGson(SearchCommonResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchCommonResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
