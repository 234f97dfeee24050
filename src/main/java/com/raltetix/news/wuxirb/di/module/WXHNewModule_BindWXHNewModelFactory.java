/*
 * Exposes WXHNewModel as WXHNewContract.Model by pulling the model from its provider and passing
 * it through WXHNewModule.bindWXHNewModel. The static bindWXHNewModel does the same work without a
 * factory instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHNewContract;
import com.raltetix.news.wuxirb.mvp.model.WXHNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHNewModule_BindWXHNewModelFactory implements Factory<WXHNewContract.Model> {
  private final WXHNewModule module;

  /**
   * This supplies the concrete model on each get().
   */
  private final Provider<WXHNewModel> modelProvider;

  public WXHNewModule_BindWXHNewModelFactory(WXHNewModule module,
      Provider<WXHNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WXHNewContract.Model get() {
    // The model is fetched first, then the module returns it as the contract type.
    return bindWXHNewModel(module, modelProvider.get());
  }

  public static WXHNewModule_BindWXHNewModelFactory create(WXHNewModule module,
      Provider<WXHNewModel> modelProvider) {
    return new WXHNewModule_BindWXHNewModelFactory(module, modelProvider);
  }

  public static WXHNewContract.Model bindWXHNewModel(WXHNewModule instance, WXHNewModel model) {
    // This rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.bindWXHNewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
