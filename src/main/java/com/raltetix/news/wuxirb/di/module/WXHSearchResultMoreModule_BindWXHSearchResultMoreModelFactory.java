/*
 * Dagger factory for the Model binding: get() pulls a WXHSearchResultMoreModel from modelProvider
 * and passes it through the module's bind method, which returns it as
 * WXHSearchResultMoreContract.Model. The constructor and create() only store the module and
 * provider, and nothing is resolved until get() is called.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchResultMoreContract;
import com.raltetix.news.wuxirb.mvp.model.WXHSearchResultMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchResultMoreModule_BindWXHSearchResultMoreModelFactory implements Factory<WXHSearchResultMoreContract.Model> {
  private final WXHSearchResultMoreModule module;

  private final Provider<WXHSearchResultMoreModel> modelProvider;

  public WXHSearchResultMoreModule_BindWXHSearchResultMoreModelFactory(WXHSearchResultMoreModule module, Provider<WXHSearchResultMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WXHSearchResultMoreContract.Model get() {
    // modelProvider is asked again on every call, so this factory caches nothing itself.
    return bindWXHSearchResultMoreModel(module, modelProvider.get());
  }

  public static WXHSearchResultMoreModule_BindWXHSearchResultMoreModelFactory create(WXHSearchResultMoreModule module, Provider<WXHSearchResultMoreModel> modelProvider) {
    return new WXHSearchResultMoreModule_BindWXHSearchResultMoreModelFactory(module, modelProvider);
  }

  /** Proxies {@link WXHSearchResultMoreModule#bindWXHSearchResultMoreModel(WXHSearchResultMoreModel)}. */
  public static WXHSearchResultMoreContract.Model bindWXHSearchResultMoreModel(WXHSearchResultMoreModule instance, WXHSearchResultMoreModel model) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.bindWXHSearchResultMoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
