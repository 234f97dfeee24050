/*
 * Supplies VerticalVideoContract.Model by taking a VerticalVideoModel from modelProvider and
 * passing it through VerticalVideoModule.bindVerticalVideoModel. That method returns the model as
 * the contract type. get() queries the provider on each call, so whether the same model comes back
 * depends on that provider.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.VerticalVideoContract;
import com.raltetix.news.wuxirb.mvp.model.VerticalVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerticalVideoModule_BindVerticalVideoModelFactory implements Factory<VerticalVideoContract.Model> {
  private final VerticalVideoModule module;

  private final Provider<VerticalVideoModel> modelProvider;

  public VerticalVideoModule_BindVerticalVideoModelFactory(VerticalVideoModule module, Provider<VerticalVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerticalVideoContract.Model get() {
    return bindVerticalVideoModel(module, modelProvider.get());
  }

  public static VerticalVideoModule_BindVerticalVideoModelFactory create(VerticalVideoModule module, Provider<VerticalVideoModel> modelProvider) {
    return new VerticalVideoModule_BindVerticalVideoModelFactory(module, modelProvider);
  }

  public static VerticalVideoContract.Model bindVerticalVideoModel(VerticalVideoModule instance, VerticalVideoModel model) {
    // Rejects a null from the module with a NullPointerException carrying this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.bindVerticalVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
