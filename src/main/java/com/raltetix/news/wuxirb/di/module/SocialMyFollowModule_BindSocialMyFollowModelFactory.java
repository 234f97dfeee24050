/*
 * Supplies SocialMyFollowContract.Model to the Dagger graph. get asks modelProvider for a
 * SocialMyFollowModel and passes it to the module's bindSocialMyFollowModel. The static method
 * gives callers the same null-checked step when they already hold both objects.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyFollowContract;
import com.raltetix.news.wuxirb.mvp.model.SocialMyFollowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialMyFollowModule_BindSocialMyFollowModelFactory
    implements Factory<SocialMyFollowContract.Model> {
  private final SocialMyFollowModule module;

  private final Provider<SocialMyFollowModel> modelProvider;

  public SocialMyFollowModule_BindSocialMyFollowModelFactory(
      SocialMyFollowModule module, Provider<SocialMyFollowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SocialMyFollowContract.Model get() {
    // The provider is consulted on every get call; this class stores only the module and the
    // provider.
    return bindSocialMyFollowModel(module, modelProvider.get());
  }

  public static SocialMyFollowModule_BindSocialMyFollowModelFactory create(
      SocialMyFollowModule module, Provider<SocialMyFollowModel> modelProvider) {
    return new SocialMyFollowModule_BindSocialMyFollowModelFactory(module, modelProvider);
  }

  public static SocialMyFollowContract.Model bindSocialMyFollowModel(
      SocialMyFollowModule instance, SocialMyFollowModel model) {
    // checkNotNull raises a NullPointerException with the message below if the module method
    // returns null.
    return Preconditions.checkNotNull(
        instance.bindSocialMyFollowModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
