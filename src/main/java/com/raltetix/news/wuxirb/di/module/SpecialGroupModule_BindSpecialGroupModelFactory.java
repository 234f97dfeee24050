/*
 * Provides SpecialGroupContract.Model by obtaining a SpecialGroupModel from modelProvider and
 * passing it through the module's bindSpecialGroupModel, which returns it unchanged. A null result
 * throws a NullPointerException with the message below. This factory keeps no instance, so the
 * @ActivityScope on the module method is not applied here, and each get() asks the provider again.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;
import com.raltetix.news.wuxirb.mvp.model.SpecialGroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialGroupModule_BindSpecialGroupModelFactory
    implements Factory<SpecialGroupContract.Model> {
  private final SpecialGroupModule module;

  private final Provider<SpecialGroupModel> modelProvider;

  public SpecialGroupModule_BindSpecialGroupModelFactory(
      SpecialGroupModule module, Provider<SpecialGroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialGroupContract.Model get() {
    return bindSpecialGroupModel(module, modelProvider.get());
  }

  public static SpecialGroupModule_BindSpecialGroupModelFactory create(
      SpecialGroupModule module, Provider<SpecialGroupModel> modelProvider) {
    return new SpecialGroupModule_BindSpecialGroupModelFactory(module, modelProvider);
  }

  public static SpecialGroupContract.Model bindSpecialGroupModel(
      SpecialGroupModule instance, SpecialGroupModel model) {
    // The static form lets the model be bound without building a factory.
    return Preconditions.checkNotNull(
        instance.bindSpecialGroupModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
