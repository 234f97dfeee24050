/*
 * Supplies SocialPersonDetailContract.Model to the Dagger graph. get obtains a
 * SocialPersonDetailModel from modelProvider and passes it to the module's
 * bindSocialPersonDetailModel, which returns it unchanged. The static bindSocialPersonDetailModel
 * applies the same null check for callers holding both objects.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialPersonDetailContract;
import com.raltetix.news.wuxirb.mvp.model.SocialPersonDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialPersonDetailModule_BindSocialPersonDetailModelFactory
    implements Factory<SocialPersonDetailContract.Model> {
  private final SocialPersonDetailModule module;

  private final Provider<SocialPersonDetailModel> modelProvider;

  /**
   * Stores the module and the provider without calling either; work starts at get.
   */
  public SocialPersonDetailModule_BindSocialPersonDetailModelFactory(
      SocialPersonDetailModule module, Provider<SocialPersonDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SocialPersonDetailContract.Model get() {
    // Every call looks the model up again, since this class caches nothing.
    return bindSocialPersonDetailModel(module, modelProvider.get());
  }

  public static SocialPersonDetailModule_BindSocialPersonDetailModelFactory create(
      SocialPersonDetailModule module, Provider<SocialPersonDetailModel> modelProvider) {
    return new SocialPersonDetailModule_BindSocialPersonDetailModelFactory(module, modelProvider);
  }

  public static SocialPersonDetailContract.Model bindSocialPersonDetailModel(
      SocialPersonDetailModule instance, SocialPersonDetailModel model) {
    // A null result from the module throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.bindSocialPersonDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
