/*
 * Supplies the WXHNewAdapter. It fetches WXHNewContract.View from the provider and has
 * WXHNewModule.provideWXHNewAdapter build the adapter from that view's context. get() forwards to
 * the static method, which callers can also use directly.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHNewContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHNewModule_ProvideWXHNewAdapterFactory implements Factory<WXHNewAdapter> {
  private final WXHNewModule module;

  /**
   * The view is looked up only when an adapter is requested.
   */
  private final Provider<WXHNewContract.View> viewProvider;

  public WXHNewModule_ProvideWXHNewAdapterFactory(WXHNewModule module,
      Provider<WXHNewContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WXHNewAdapter get() {
    // No result is cached here; every call goes back to the module.
    return provideWXHNewAdapter(module, viewProvider.get());
  }

  public static WXHNewModule_ProvideWXHNewAdapterFactory create(WXHNewModule module,
      Provider<WXHNewContract.View> viewProvider) {
    return new WXHNewModule_ProvideWXHNewAdapterFactory(module, viewProvider);
  }

  public static WXHNewAdapter provideWXHNewAdapter(WXHNewModule instance,
      WXHNewContract.View view) {
    // This turns a null result from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWXHNewAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
