/*
 * Supplies the LinearLayoutManager for the WXHSearch screen. It resolves WXHSearchContract.View
 * from the provider and lets WXHSearchModule.provideLayoutManager build the manager from that
 * view's context. get() simply forwards to the static method.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final WXHSearchModule module;

  /**
   * The view is resolved lazily, so it has to be available only when a manager is requested.
   */
  private final Provider<WXHSearchContract.View> viewProvider;

  public WXHSearchModule_ProvideLayoutManagerFactory(WXHSearchModule module,
      Provider<WXHSearchContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call goes back to the module; nothing is stored here.
    return provideLayoutManager(module, viewProvider.get());
  }

  public static WXHSearchModule_ProvideLayoutManagerFactory create(WXHSearchModule module,
      Provider<WXHSearchContract.View> viewProvider) {
    return new WXHSearchModule_ProvideLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLayoutManager(WXHSearchModule instance,
      WXHSearchContract.View view) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
