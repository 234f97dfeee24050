/*
 * Resolves PoliticsContract.Model by taking a PoliticsModel from its provider and passing it
 * through PoliticsModule.bindPoliticsModel, which returns it unchanged. The static helper performs
 * the call and throws NullPointerException with a fixed message if the result is null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.PoliticsContract;
import com.raltetix.news.wuxirb.mvp.model.PoliticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoliticsModule_BindPoliticsModelFactory
    implements Factory<PoliticsContract.Model> {
  private final PoliticsModule module;

  private final Provider<PoliticsModel> modelProvider;

  public PoliticsModule_BindPoliticsModelFactory(PoliticsModule module,
      Provider<PoliticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PoliticsContract.Model get() {
    // A model is requested from the provider on every call; whether one is shared within a
    // fragment depends on the component's scoping.
    return bindPoliticsModel(module, modelProvider.get());
  }

  public static PoliticsModule_BindPoliticsModelFactory create(PoliticsModule module,
      Provider<PoliticsModel> modelProvider) {
    return new PoliticsModule_BindPoliticsModelFactory(module, modelProvider);
  }

  public static PoliticsContract.Model bindPoliticsModel(PoliticsModule instance,
      PoliticsModel model) {
    return Preconditions.checkNotNull(instance.bindPoliticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
