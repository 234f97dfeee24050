/*
 * Builds EnterInvitationCodeModel objects for Dagger. get first constructs the model with the
 * repository manager, then assigns its Gson and Application fields through the static setters of
 * EnterInvitationCodeModel_MembersInjector. Because those fields are set on an object that already
 * exists, they are still null while the model's constructor and field initializers run. The
 * factory caches nothing, so every get call returns a fresh instance.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterInvitationCodeModel_Factory implements Factory<EnterInvitationCodeModel> {
  /**
   * The three providers are stored as given and are asked for a value again on every get call, not
   * once here.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterInvitationCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterInvitationCodeModel get() {
    EnterInvitationCodeModel instance = newInstance(repositoryManagerProvider.get());
    EnterInvitationCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterInvitationCodeModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static EnterInvitationCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterInvitationCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EnterInvitationCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new EnterInvitationCodeModel(repositoryManager);
  }
}
