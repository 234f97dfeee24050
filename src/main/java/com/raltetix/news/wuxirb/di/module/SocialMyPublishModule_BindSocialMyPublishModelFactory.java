/*
 * Supplies SocialMyPublishContract.Model to the Dagger graph. get draws a SocialMyPublishModel
 * from modelProvider and passes it through the module's bindSocialMyPublishModel, which returns
 * the same object. The static method lets callers do this without building a Factory.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyPublishContract;
import com.raltetix.news.wuxirb.mvp.model.SocialMyPublishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialMyPublishModule_BindSocialMyPublishModelFactory
    implements Factory<SocialMyPublishContract.Model> {
  private final SocialMyPublishModule module;

  private final Provider<SocialMyPublishModel> modelProvider;

  public SocialMyPublishModule_BindSocialMyPublishModelFactory(
      SocialMyPublishModule module, Provider<SocialMyPublishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SocialMyPublishContract.Model get() {
    // No model is cached here; every call goes back to modelProvider.
    return bindSocialMyPublishModel(module, modelProvider.get());
  }

  public static SocialMyPublishModule_BindSocialMyPublishModelFactory create(
      SocialMyPublishModule module, Provider<SocialMyPublishModel> modelProvider) {
    return new SocialMyPublishModule_BindSocialMyPublishModelFactory(module, modelProvider);
  }

  public static SocialMyPublishContract.Model bindSocialMyPublishModel(
      SocialMyPublishModule instance, SocialMyPublishModel model) {
    // A null return from the module throws a NullPointerException with the message below, so null
    // never reaches an injected field.
    return Preconditions.checkNotNull(
        instance.bindSocialMyPublishModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
