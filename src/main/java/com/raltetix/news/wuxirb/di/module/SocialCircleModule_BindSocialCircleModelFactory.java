/*
 * Supplies SocialCircleContract.Model to the Dagger graph. Each get call pulls a fresh
 * SocialCircleModel from modelProvider and passes it through the module's bindSocialCircleModel.
 * The static bindSocialCircleModel lets a caller that already holds both objects skip the Factory.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialCircleContract;
import com.raltetix.news.wuxirb.mvp.model.SocialCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialCircleModule_BindSocialCircleModelFactory
    implements Factory<SocialCircleContract.Model> {
  private final SocialCircleModule module;

  private final Provider<SocialCircleModel> modelProvider;

  public SocialCircleModule_BindSocialCircleModelFactory(
      SocialCircleModule module, Provider<SocialCircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SocialCircleContract.Model get() {
    // No result is cached, so each call asks the provider again; whether the same model comes back
    // depends on the provider passed in.
    return bindSocialCircleModel(module, modelProvider.get());
  }

  public static SocialCircleModule_BindSocialCircleModelFactory create(
      SocialCircleModule module, Provider<SocialCircleModel> modelProvider) {
    return new SocialCircleModule_BindSocialCircleModelFactory(module, modelProvider);
  }

  public static SocialCircleContract.Model bindSocialCircleModel(
      SocialCircleModule instance, SocialCircleModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNull(
        instance.bindSocialCircleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
