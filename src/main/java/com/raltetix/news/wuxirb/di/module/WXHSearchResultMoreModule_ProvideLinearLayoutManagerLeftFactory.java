/*
 * Dagger factory for the LinearLayoutManager binding: get() takes the current View from
 * viewProvider and passes it to the module's provideLinearLayoutManagerLeft. That method builds a
 * layout manager on the view's context, which by default lays items out vertically.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchResultMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchResultMoreModule_ProvideLinearLayoutManagerLeftFactory implements Factory<LinearLayoutManager> {
  private final WXHSearchResultMoreModule module;

  private final Provider<WXHSearchResultMoreContract.View> viewProvider;

  public WXHSearchResultMoreModule_ProvideLinearLayoutManagerLeftFactory(WXHSearchResultMoreModule module, Provider<WXHSearchResultMoreContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The View is looked up on each call, and the module builds a new layout manager each time, so
    // this factory keeps no instance.
    return provideLinearLayoutManagerLeft(module, viewProvider.get());
  }

  public static WXHSearchResultMoreModule_ProvideLinearLayoutManagerLeftFactory create(WXHSearchResultMoreModule module, Provider<WXHSearchResultMoreContract.View> viewProvider) {
    return new WXHSearchResultMoreModule_ProvideLinearLayoutManagerLeftFactory(module, viewProvider);
  }

  /** Proxies {@link WXHSearchResultMoreModule#provideLinearLayoutManagerLeft(WXHSearchResultMoreContract.View)}. */
  public static LinearLayoutManager provideLinearLayoutManagerLeft(WXHSearchResultMoreModule instance, WXHSearchResultMoreContract.View view) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManagerLeft(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
