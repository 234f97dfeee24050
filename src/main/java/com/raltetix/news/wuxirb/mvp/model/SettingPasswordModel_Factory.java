/*
 * Builds a fully wired SettingPasswordModel. The repository manager goes in through the
 * constructor, then Gson and Application are written to its fields through
 * SettingPasswordModel_MembersInjector. Each get call asks all three providers again and returns a
 * new instance.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPasswordModel_Factory implements Factory<SettingPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingPasswordModel get() {
    // Construction must come first because the fields can only be set on an existing object, and
    // the constructor needs only the repository manager.
    SettingPasswordModel instance = newInstance(repositoryManagerProvider.get());
    SettingPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingPasswordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so a model made here keeps null Gson and Application fields until
   * they are injected.
   */
  public static SettingPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingPasswordModel(repositoryManager);
  }
}
