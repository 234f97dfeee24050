/*
 * Provides SocialRecommendContract.Model: get() takes a SocialRecommendModel from modelProvider
 * and passes it through the module's bindSocialRecommendModel, which returns it unchanged. The
 * static bindSocialRecommendModel can be used without a factory instance and throws a
 * NullPointerException if the module yields null. The factory caches nothing, so each call gets a
 * model from the provider.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialRecommendContract;
import com.raltetix.news.wuxirb.mvp.model.SocialRecommendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialRecommendModule_BindSocialRecommendModelFactory
    implements Factory<SocialRecommendContract.Model> {
  private final SocialRecommendModule module;

  private final Provider<SocialRecommendModel> modelProvider;

  public SocialRecommendModule_BindSocialRecommendModelFactory(
      SocialRecommendModule module, Provider<SocialRecommendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SocialRecommendContract.Model get() {
    // Calls the provider every time; reuse of one model depends on that provider.
    return bindSocialRecommendModel(module, modelProvider.get());
  }

  public static SocialRecommendModule_BindSocialRecommendModelFactory create(
      SocialRecommendModule module, Provider<SocialRecommendModel> modelProvider) {
    return new SocialRecommendModule_BindSocialRecommendModelFactory(module, modelProvider);
  }

  public static SocialRecommendContract.Model bindSocialRecommendModel(
      SocialRecommendModule instance, SocialRecommendModel model) {
    return Preconditions.checkNotNull(
        instance.bindSocialRecommendModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
