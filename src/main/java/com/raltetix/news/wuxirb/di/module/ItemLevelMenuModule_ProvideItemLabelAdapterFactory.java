/*
 * Supplies an ItemLabelAdapter for the item level menu screen. It resolves the view and calls
 * ItemLevelMenuModule, which builds the adapter from the view's context.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ItemLevelMenuContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ItemLabelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemLevelMenuModule_ProvideItemLabelAdapterFactory implements Factory<ItemLabelAdapter> {
  private final ItemLevelMenuModule module;

  private final Provider<ItemLevelMenuContract.View> viewProvider;

  public ItemLevelMenuModule_ProvideItemLabelAdapterFactory(ItemLevelMenuModule module,
      Provider<ItemLevelMenuContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ItemLabelAdapter get() {
    // The view is fetched on each call, and the module creates a new adapter each time it is
    // invoked. This class keeps no instance, so sharing one adapter depends on how the
    // @ActivityScope binding is served.
    return provideItemLabelAdapter(module, viewProvider.get());
  }

  public static ItemLevelMenuModule_ProvideItemLabelAdapterFactory create(
      ItemLevelMenuModule module, Provider<ItemLevelMenuContract.View> viewProvider) {
    return new ItemLevelMenuModule_ProvideItemLabelAdapterFactory(module, viewProvider);
  }

  public static ItemLabelAdapter provideItemLabelAdapter(ItemLevelMenuModule instance,
      ItemLevelMenuContract.View view) {
    return Preconditions.checkNotNull(instance.provideItemLabelAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
