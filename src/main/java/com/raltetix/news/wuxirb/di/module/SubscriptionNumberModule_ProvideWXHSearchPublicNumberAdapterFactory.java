/*
 * Supplies a WXHSearchPublicNumberAdapter to Dagger by wrapping SubscriptionNumberModule's
 * provider method. Each get() pulls the current View from viewProvider and hands it, with the
 * stored module, to the static helper. That helper calls the module and rejects a null result. No
 * adapter is stored here, so every get() runs the module method again.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionNumberModule_ProvideWXHSearchPublicNumberAdapterFactory implements Factory<WXHSearchPublicNumberAdapter> {
  private final SubscriptionNumberModule module;

  private final Provider<SubscriptionNumberContract.View> viewProvider;

  public SubscriptionNumberModule_ProvideWXHSearchPublicNumberAdapterFactory(SubscriptionNumberModule module, Provider<SubscriptionNumberContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WXHSearchPublicNumberAdapter get() {
    return provideWXHSearchPublicNumberAdapter(module, viewProvider.get());
  }

  public static SubscriptionNumberModule_ProvideWXHSearchPublicNumberAdapterFactory create(SubscriptionNumberModule module, Provider<SubscriptionNumberContract.View> viewProvider) {
    return new SubscriptionNumberModule_ProvideWXHSearchPublicNumberAdapterFactory(module, viewProvider);
  }

  public static WXHSearchPublicNumberAdapter provideWXHSearchPublicNumberAdapter(SubscriptionNumberModule instance, SubscriptionNumberContract.View  view) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideWXHSearchPublicNumberAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
