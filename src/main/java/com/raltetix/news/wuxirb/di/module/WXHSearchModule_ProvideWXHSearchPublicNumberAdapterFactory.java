/*
 * Supplies the WXHSearchPublicNumberAdapter. It obtains WXHSearchContract.View from the provider
 * and passes it to WXHSearchModule.provideWXHSearchPublicNumberAdapter, which constructs the
 * adapter from the view's context. create() wires the factory, and the static method builds the
 * adapter without one.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchModule_ProvideWXHSearchPublicNumberAdapterFactory implements Factory<WXHSearchPublicNumberAdapter> {
  private final WXHSearchModule module;

  /**
   * The view is fetched lazily, only when an adapter is requested.
   */
  private final Provider<WXHSearchContract.View> viewProvider;

  public WXHSearchModule_ProvideWXHSearchPublicNumberAdapterFactory(WXHSearchModule module,
      Provider<WXHSearchContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WXHSearchPublicNumberAdapter get() {
    // Each call asks the module again; whether the same adapter comes back depends on how the
    // factory is wrapped, not on this class.
    return provideWXHSearchPublicNumberAdapter(module, viewProvider.get());
  }

  public static WXHSearchModule_ProvideWXHSearchPublicNumberAdapterFactory create(
      WXHSearchModule module, Provider<WXHSearchContract.View> viewProvider) {
    return new WXHSearchModule_ProvideWXHSearchPublicNumberAdapterFactory(module, viewProvider);
  }

  public static WXHSearchPublicNumberAdapter provideWXHSearchPublicNumberAdapter(WXHSearchModule instance,
      WXHSearchContract.View view) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWXHSearchPublicNumberAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
