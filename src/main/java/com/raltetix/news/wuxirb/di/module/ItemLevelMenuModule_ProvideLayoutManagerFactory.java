/*
 * Supplies the four-column GridLayoutManager for the item level menu screen. get resolves the
 * view, and the module creates the manager from that view's context.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.GridLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.ItemLevelMenuContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemLevelMenuModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ItemLevelMenuModule module;

  private final Provider<ItemLevelMenuContract.View> viewProvider;

  public ItemLevelMenuModule_ProvideLayoutManagerFactory(ItemLevelMenuModule module,
      Provider<ItemLevelMenuContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideLayoutManager(module, viewProvider.get());
  }

  public static ItemLevelMenuModule_ProvideLayoutManagerFactory create(ItemLevelMenuModule module,
      Provider<ItemLevelMenuContract.View> viewProvider) {
    return new ItemLevelMenuModule_ProvideLayoutManagerFactory(module, viewProvider);
  }

  /**
   * Callers that hold a module and a view can use this static helper directly. It applies the same
   * null check as get and throws a NullPointerException with the given message if the module
   * returns null.
   */
  public static GridLayoutManager provideLayoutManager(ItemLevelMenuModule instance,
      ItemLevelMenuContract.View view) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
