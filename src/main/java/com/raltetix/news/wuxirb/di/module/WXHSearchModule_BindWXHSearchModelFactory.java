/*
 * Exposes WXHSearchModel as WXHSearchContract.Model. It takes the model from its provider and
 * passes it through WXHSearchModule.bindWXHSearchModel. The static bindWXHSearchModel does the
 * same without building a factory.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
import com.raltetix.news.wuxirb.mvp.model.WXHSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchModule_BindWXHSearchModelFactory implements Factory<WXHSearchContract.Model> {
  private final WXHSearchModule module;

  /**
   * This supplies the concrete model each time get() runs.
   */
  private final Provider<WXHSearchModel> modelProvider;

  public WXHSearchModule_BindWXHSearchModelFactory(WXHSearchModule module,
      Provider<WXHSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WXHSearchContract.Model get() {
    // The model is resolved first, then the module returns it as the contract interface.
    return bindWXHSearchModel(module, modelProvider.get());
  }

  public static WXHSearchModule_BindWXHSearchModelFactory create(WXHSearchModule module,
      Provider<WXHSearchModel> modelProvider) {
    return new WXHSearchModule_BindWXHSearchModelFactory(module, modelProvider);
  }

  public static WXHSearchContract.Model bindWXHSearchModel(WXHSearchModule instance,
      WXHSearchModel model) {
    // A null returned by the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindWXHSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
