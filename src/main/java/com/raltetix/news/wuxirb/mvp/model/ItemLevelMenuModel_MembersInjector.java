/*
 * Fills the two injected fields of an ItemLevelMenuModel that has already been built. It does this
 * either through injectMembers, using the held providers, or through the static setters, which the
 * factory calls directly with values it has already fetched.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemLevelMenuModel_MembersInjector implements MembersInjector<ItemLevelMenuModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ItemLevelMenuModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ItemLevelMenuModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ItemLevelMenuModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ItemLevelMenuModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because mGson on the model is not private and
   * both classes share a package; a null argument is stored without a check.
   */
  public static void injectMGson(ItemLevelMenuModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ItemLevelMenuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
