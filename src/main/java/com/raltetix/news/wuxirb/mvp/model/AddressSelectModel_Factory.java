/*
 * Makes AddressSelectModel instances for Dagger. get() constructs the model from the repository
 * manager provider and then sets its Gson and Application fields through the members injector's
 * static setters. Every call reads the providers again and returns a new object, so instances are
 * shared only if the surrounding scope shares them.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSelectModel_Factory implements Factory<AddressSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressSelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressSelectModel get() {
    // Construction must come first; the field setters that follow need an instance to write into.
    AddressSelectModel instance = newInstance(repositoryManagerProvider.get());
    AddressSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressSelectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the result keeps null Gson and Application fields until it is
   * injected.
   */
  public static AddressSelectModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressSelectModel(repositoryManager);
  }
}
