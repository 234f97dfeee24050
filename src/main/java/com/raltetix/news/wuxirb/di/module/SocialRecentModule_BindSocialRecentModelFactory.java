/*
 * Provides SocialRecentContract.Model by fetching a SocialRecentModel from the held provider and
 * passing it unchanged through the module's bindSocialRecentModel, so callers that ask for the
 * contract type get the concrete model. The static helper turns a null result into a
 * NullPointerException. No instance is kept, so each get() reaches the provider again.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialRecentContract;
import com.raltetix.news.wuxirb.mvp.model.SocialRecentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialRecentModule_BindSocialRecentModelFactory
    implements Factory<SocialRecentContract.Model> {
  private final SocialRecentModule module;

  private final Provider<SocialRecentModel> modelProvider;

  public SocialRecentModule_BindSocialRecentModelFactory(
      SocialRecentModule module, Provider<SocialRecentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SocialRecentContract.Model get() {
    // The model is resolved on each call, so its lifetime follows modelProvider.
    return bindSocialRecentModel(module, modelProvider.get());
  }

  public static SocialRecentModule_BindSocialRecentModelFactory create(
      SocialRecentModule module, Provider<SocialRecentModel> modelProvider) {
    return new SocialRecentModule_BindSocialRecentModelFactory(module, modelProvider);
  }

  public static SocialRecentContract.Model bindSocialRecentModel(
      SocialRecentModule instance, SocialRecentModel model) {
    return Preconditions.checkNotNull(
        instance.bindSocialRecentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
