/*
 * Supplies the WXHSearchAdapter. It resolves WXHSearchContract.View from the provider and has
 * WXHSearchModule.provideWXHSearchAdapter construct the adapter with that view's context. get() is
 * a thin call into the static method.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchModule_ProvideWXHSearchAdapterFactory implements Factory<WXHSearchAdapter> {
  private final WXHSearchModule module;

  /**
   * This is resolved on each get(), so the view need not exist when the factory is built.
   */
  private final Provider<WXHSearchContract.View> viewProvider;

  public WXHSearchModule_ProvideWXHSearchAdapterFactory(WXHSearchModule module,
      Provider<WXHSearchContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WXHSearchAdapter get() {
    // Every call delegates to the module; this class keeps no adapter of its own.
    return provideWXHSearchAdapter(module, viewProvider.get());
  }

  public static WXHSearchModule_ProvideWXHSearchAdapterFactory create(WXHSearchModule module,
      Provider<WXHSearchContract.View> viewProvider) {
    return new WXHSearchModule_ProvideWXHSearchAdapterFactory(module, viewProvider);
  }

  public static WXHSearchAdapter provideWXHSearchAdapter(WXHSearchModule instance,
      WXHSearchContract.View view) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWXHSearchAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
