/*
 * Supplies the SocialPublishContract.Model binding: each get() pulls a SocialPublishModel from the
 * held provider and hands it to the module's bindSocialPublishModel, and the static helper rejects
 * a null result. Nothing is cached here, so every call asks the provider again, and any reuse of
 * one model depends on the provider passed to create().
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialPublishContract;
import com.raltetix.news.wuxirb.mvp.model.SocialPublishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialPublishModule_BindSocialPublishModelFactory implements Factory<SocialPublishContract.Model> {
  private final SocialPublishModule module;

  private final Provider<SocialPublishModel> modelProvider;

  public SocialPublishModule_BindSocialPublishModelFactory(
      SocialPublishModule module, Provider<SocialPublishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SocialPublishContract.Model get() {
    return bindSocialPublishModel(module, modelProvider.get());
  }

  public static SocialPublishModule_BindSocialPublishModelFactory create(
      SocialPublishModule module, Provider<SocialPublishModel> modelProvider) {
    return new SocialPublishModule_BindSocialPublishModelFactory(module, modelProvider);
  }

  public static SocialPublishContract.Model bindSocialPublishModel(
      SocialPublishModule instance, SocialPublishModel model) {
    // A null from the module method throws a NullPointerException with this message rather than
    // reaching the injection site.
    return Preconditions.checkNotNull(
        instance.bindSocialPublishModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
