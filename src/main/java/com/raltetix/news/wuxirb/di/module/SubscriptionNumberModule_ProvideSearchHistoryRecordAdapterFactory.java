package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchHistoryRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the SearchHistoryRecordAdapter binding by calling the module's provider method with the
 * view. The view is read from viewProvider on each get(). The static helper makes sure the module
 * never yields null.
 */
public final class SubscriptionNumberModule_ProvideSearchHistoryRecordAdapterFactory implements Factory<SearchHistoryRecordAdapter> {
  private final SubscriptionNumberModule module;

  /**
   * Its get() is deferred until an adapter is actually requested.
   */
  private final Provider<SubscriptionNumberContract.View> viewProvider;

  public SubscriptionNumberModule_ProvideSearchHistoryRecordAdapterFactory(
      SubscriptionNumberModule module, Provider<SubscriptionNumberContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchHistoryRecordAdapter get() {
    // Each invocation repeats the view lookup and the module call; no adapter is held by this
    // factory.
    return provideSearchHistoryRecordAdapter(module, viewProvider.get());
  }

  public static SubscriptionNumberModule_ProvideSearchHistoryRecordAdapterFactory create(
      SubscriptionNumberModule module, Provider<SubscriptionNumberContract.View> viewProvider) {
    return new SubscriptionNumberModule_ProvideSearchHistoryRecordAdapterFactory(module, viewProvider);
  }

  public static SearchHistoryRecordAdapter provideSearchHistoryRecordAdapter(
      SubscriptionNumberModule instance, SubscriptionNumberContract.View view) {
    // Throws a NullPointerException with the message if the module returns null, so a null adapter
    // is never delivered.
    return Preconditions.checkNotNull(instance.provideSearchHistoryRecordAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
