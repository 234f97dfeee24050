/*
 * Supplies the FlexboxLayoutManager used for the record list. It resolves WXHSearchContract.View
 * from the provider and hands it to WXHSearchModule.provideLayoutManagerRecord, which sets up row
 * direction, start justification, centred alignment and wrapping. The static method can be used
 * without a factory instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
import com.google.android.flexbox.FlexboxLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchModule_ProvideLayoutManagerRecordFactory implements Factory<FlexboxLayoutManager> {
  private final WXHSearchModule module;

  /**
   * This is read on each get(), so building the factory does not need the view yet.
   */
  private final Provider<WXHSearchContract.View> viewProvider;

  public WXHSearchModule_ProvideLayoutManagerRecordFactory(WXHSearchModule module,
      Provider<WXHSearchContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FlexboxLayoutManager get() {
    // Each call gets a manager from the module, with no caching at this level.
    return provideLayoutManagerRecord(module, viewProvider.get());
  }

  public static WXHSearchModule_ProvideLayoutManagerRecordFactory create(WXHSearchModule module,
      Provider<WXHSearchContract.View> viewProvider) {
    return new WXHSearchModule_ProvideLayoutManagerRecordFactory(module, viewProvider);
  }

  public static FlexboxLayoutManager provideLayoutManagerRecord(WXHSearchModule instance,
      WXHSearchContract.View view) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLayoutManagerRecord(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
