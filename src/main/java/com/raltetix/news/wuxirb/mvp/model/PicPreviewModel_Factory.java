/*
 * Builds PicPreviewModel objects for Dagger. newInstance passes the repository manager to the
 * constructor, and get then sets the Gson and Application fields through
 * PicPreviewModel_MembersInjector's static setters. Since the fields are assigned after
 * construction, the constructor sees them as null.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicPreviewModel_Factory implements Factory<PicPreviewModel> {
  /**
   * Providers are kept rather than resolved values, so each get can obtain current instances.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PicPreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call resolves all three providers and yields a new PicPreviewModel. The setters have to
   * come after newInstance because they need the built object.
   */
  @Override
  public PicPreviewModel get() {
    PicPreviewModel instance = newInstance(repositoryManagerProvider.get());
    PicPreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PicPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PicPreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PicPreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; the two injected fields stay null until the injector sets them.
   */
  public static PicPreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new PicPreviewModel(repositoryManager);
  }
}
