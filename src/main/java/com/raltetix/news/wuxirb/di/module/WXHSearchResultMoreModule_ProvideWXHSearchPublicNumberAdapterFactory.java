/*
 * Dagger factory for WXHSearchPublicNumberAdapter: get() resolves the View from viewProvider and
 * passes it to the module, which builds the adapter from the view's context. create() is the
 * static entry point that wires a module and a provider into a new factory without resolving
 * either.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchResultMoreContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchResultMoreModule_ProvideWXHSearchPublicNumberAdapterFactory implements Factory<WXHSearchPublicNumberAdapter> {
  private final WXHSearchResultMoreModule module;

  private final Provider<WXHSearchResultMoreContract.View> viewProvider;

  public WXHSearchResultMoreModule_ProvideWXHSearchPublicNumberAdapterFactory(WXHSearchResultMoreModule module, Provider<WXHSearchResultMoreContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WXHSearchPublicNumberAdapter get() {
    // The View provider is queried on each call, and the module returns a new adapter each time,
    // so this factory holds no adapter.
    return provideWXHSearchPublicNumberAdapter(module, viewProvider.get());
  }

  public static WXHSearchResultMoreModule_ProvideWXHSearchPublicNumberAdapterFactory create(WXHSearchResultMoreModule module, Provider<WXHSearchResultMoreContract.View> viewProvider) {
    return new WXHSearchResultMoreModule_ProvideWXHSearchPublicNumberAdapterFactory(module, viewProvider);
  }

  /** Proxies {@link WXHSearchResultMoreModule#provideWXHSearchPublicNumberAdapter(WXHSearchResultMoreContract.View)}. */
  public static WXHSearchPublicNumberAdapter provideWXHSearchPublicNumberAdapter(WXHSearchResultMoreModule instance, WXHSearchResultMoreContract.View view) {
    // checkNotNull turns a null adapter from the module into an immediate NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideWXHSearchPublicNumberAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
