/*
 * Feeds SocialMyCircleContract.Model into the Dagger graph. get takes a SocialMyCircleModel from
 * modelProvider and passes it to the module's bindSocialMyCircleModel, which returns that same
 * object. The static method offers the same step without a Factory instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyCircleContract;
import com.raltetix.news.wuxirb.mvp.model.SocialMyCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialMyCircleModule_BindSocialMyCircleModelFactory
    implements Factory<SocialMyCircleContract.Model> {
  private final SocialMyCircleModule module;

  private final Provider<SocialMyCircleModel> modelProvider;

  public SocialMyCircleModule_BindSocialMyCircleModelFactory(
      SocialMyCircleModule module, Provider<SocialMyCircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SocialMyCircleContract.Model get() {
    // A new provider lookup happens on every call; the factory itself keeps no model.
    return bindSocialMyCircleModel(module, modelProvider.get());
  }

  public static SocialMyCircleModule_BindSocialMyCircleModelFactory create(
      SocialMyCircleModule module, Provider<SocialMyCircleModel> modelProvider) {
    return new SocialMyCircleModule_BindSocialMyCircleModelFactory(module, modelProvider);
  }

  public static SocialMyCircleContract.Model bindSocialMyCircleModel(
      SocialMyCircleModule instance, SocialMyCircleModel model) {
    // Throws NullPointerException with the message below if the module yields null; with the
    // module shown, that happens only when the provider itself supplied null.
    return Preconditions.checkNotNull(
        instance.bindSocialMyCircleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
