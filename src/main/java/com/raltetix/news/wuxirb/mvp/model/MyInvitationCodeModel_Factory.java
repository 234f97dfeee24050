/*
 * Builds MyInvitationCodeModel objects from three providers. The repository manager goes through
 * the constructor, which fetches UserService, and then Gson and Application are set on fields.
 * Each get call returns a distinct model and queries every provider again, with no caching here.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyInvitationCodeModel_Factory implements Factory<MyInvitationCodeModel> {
  // Source of the constructor argument, queried once per get.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInvitationCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyInvitationCodeModel get() {
    // Construction must come first: field injection needs an instance, and only the constructor
    // obtains the Retrofit proxy.
    MyInvitationCodeModel instance = newInstance(repositoryManagerProvider.get());
    // Delegates to the injector's static setters, so no MembersInjector instance is held.
    MyInvitationCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyInvitationCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyInvitationCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Captures providers only; no model is built here.
    return new MyInvitationCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only, without field injection: the result's mGson and mApplication are null.
  public static MyInvitationCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new MyInvitationCodeModel(repositoryManager);
  }
}
