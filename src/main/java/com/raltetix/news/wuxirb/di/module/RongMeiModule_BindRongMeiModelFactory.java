/*
 * Supplies RongMeiContract.Model. Each get() pulls a RongMeiModel from its Provider and passes it
 * through RongMeiModule.bindRongMeiModel, which returns it as the contract type. The result is
 * checked for null before it is returned.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.RongMeiContract;
import com.raltetix.news.wuxirb.mvp.model.RongMeiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RongMeiModule_BindRongMeiModelFactory implements Factory<RongMeiContract.Model> {
  private final RongMeiModule module;

  /**
   * Source of the concrete model, resolved at each get().
   */
  private final Provider<RongMeiModel> modelProvider;

  public RongMeiModule_BindRongMeiModelFactory(
      RongMeiModule module, Provider<RongMeiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RongMeiContract.Model get() {
    // A failure from modelProvider.get() propagates before the module is called.
    return bindRongMeiModel(module, modelProvider.get());
  }

  public static RongMeiModule_BindRongMeiModelFactory create(
      RongMeiModule module, Provider<RongMeiModel> modelProvider) {
    return new RongMeiModule_BindRongMeiModelFactory(module, modelProvider);
  }

  /**
   * The module shown returns its argument, so this throws NullPointerException only when given a
   * null model.
   */
  public static RongMeiContract.Model bindRongMeiModel(
      RongMeiModule instance, RongMeiModel model) {
    return Preconditions.checkNotNull(
        instance.bindRongMeiModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
