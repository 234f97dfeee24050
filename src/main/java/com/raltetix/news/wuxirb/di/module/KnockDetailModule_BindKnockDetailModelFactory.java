/*
 * Exposes KnockDetailModel under the KnockDetailContract.Model type. get takes the model from its
 * provider and passes it through the module, which returns the same object.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;
import com.raltetix.news.wuxirb.mvp.model.KnockDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnockDetailModule_BindKnockDetailModelFactory implements Factory<KnockDetailContract.Model> {
  private final KnockDetailModule module;

  private final Provider<KnockDetailModel> modelProvider;

  public KnockDetailModule_BindKnockDetailModelFactory(KnockDetailModule module,
      Provider<KnockDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public KnockDetailContract.Model get() {
    return bindKnockDetailModel(module, modelProvider.get());
  }

  public static KnockDetailModule_BindKnockDetailModelFactory create(KnockDetailModule module,
      Provider<KnockDetailModel> modelProvider) {
    return new KnockDetailModule_BindKnockDetailModelFactory(module, modelProvider);
  }

  public static KnockDetailContract.Model bindKnockDetailModel(KnockDetailModule instance,
      KnockDetailModel model) {
    // The module returns its argument, so this check fails only when the provider itself supplies
    // null. The resulting NullPointerException carries the message shown.
    return Preconditions.checkNotNull(instance.bindKnockDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
