package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.google.android.flexbox.FlexboxLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the FlexboxLayoutManager configured by the module for wrapping rows. get() resolves the
 * view and then calls the static helper, which delegates to provideLayoutManagerRecord and checks
 * the result is not null.
 */
public final class SubscriptionNumberModule_ProvideLayoutManagerRecordFactory implements Factory<FlexboxLayoutManager> {
  private final SubscriptionNumberModule module;

  /**
   * Resolved per call inside get() rather than captured at construction.
   */
  private final Provider<SubscriptionNumberContract.View> viewProvider;

  public SubscriptionNumberModule_ProvideLayoutManagerRecordFactory(
      SubscriptionNumberModule module, Provider<SubscriptionNumberContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FlexboxLayoutManager get() {
    // The module builds and configures a new manager each time this runs; nothing is cached here.
    return provideLayoutManagerRecord(module, viewProvider.get());
  }

  public static SubscriptionNumberModule_ProvideLayoutManagerRecordFactory create(
      SubscriptionNumberModule module, Provider<SubscriptionNumberContract.View> viewProvider) {
    return new SubscriptionNumberModule_ProvideLayoutManagerRecordFactory(module, viewProvider);
  }

  public static FlexboxLayoutManager provideLayoutManagerRecord(SubscriptionNumberModule instance,
      SubscriptionNumberContract.View view) {
    // A null manager from the module produces a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLayoutManagerRecord(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
