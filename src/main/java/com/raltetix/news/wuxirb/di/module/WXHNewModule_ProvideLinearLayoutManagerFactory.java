/*
 * Supplies the LinearLayoutManager for the WXHNew screen. It resolves WXHNewContract.View from the
 * provider and lets WXHNewModule.provideLinearLayoutManager build the manager from that view's
 * context. get() is a thin call into the static method.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.WXHNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHNewModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final WXHNewModule module;

  /**
   * The view is resolved lazily, so it only has to be available once a manager is requested.
   */
  private final Provider<WXHNewContract.View> viewProvider;

  public WXHNewModule_ProvideLinearLayoutManagerFactory(WXHNewModule module,
      Provider<WXHNewContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call yields whatever the module builds, with no caching at this level.
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static WXHNewModule_ProvideLinearLayoutManagerFactory create(WXHNewModule module,
      Provider<WXHNewContract.View> viewProvider) {
    return new WXHNewModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(WXHNewModule instance,
      WXHNewContract.View view) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
