/*
 * Supplies the SearchHistoryRecordAdapter. It fetches WXHSearchContract.View from the provider and
 * passes it to WXHSearchModule.provideSearchHistoryRecordAdapter, which builds the adapter from
 * the view's context. create() wires the factory, and the static method builds the adapter
 * directly.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchHistoryRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchModule_ProvideSearchHistoryRecordAdapterFactory implements Factory<SearchHistoryRecordAdapter> {
  private final WXHSearchModule module;

  /**
   * The view is looked up only when an adapter is actually requested, not when this factory is
   * constructed.
   */
  private final Provider<WXHSearchContract.View> viewProvider;

  public WXHSearchModule_ProvideSearchHistoryRecordAdapterFactory(WXHSearchModule module,
      Provider<WXHSearchContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchHistoryRecordAdapter get() {
    // Nothing is cached; each call delegates to the module for the adapter.
    return provideSearchHistoryRecordAdapter(module, viewProvider.get());
  }

  public static WXHSearchModule_ProvideSearchHistoryRecordAdapterFactory create(
      WXHSearchModule module, Provider<WXHSearchContract.View> viewProvider) {
    return new WXHSearchModule_ProvideSearchHistoryRecordAdapterFactory(module, viewProvider);
  }

  public static SearchHistoryRecordAdapter provideSearchHistoryRecordAdapter(WXHSearchModule instance,
      WXHSearchContract.View view) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideSearchHistoryRecordAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
