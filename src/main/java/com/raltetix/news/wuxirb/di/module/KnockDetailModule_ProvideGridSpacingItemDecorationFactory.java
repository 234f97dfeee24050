/*
 * Supplies the grid spacing decoration for the knock detail screen. The view is resolved only to
 * reach its context, which the module needs to convert the 6 dp gap into pixels for a three-span
 * grid.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnockDetailModule_ProvideGridSpacingItemDecorationFactory implements Factory<GridSpacingItemDecoration> {
  private final KnockDetailModule module;

  private final Provider<KnockDetailContract.View> viewProvider;

  public KnockDetailModule_ProvideGridSpacingItemDecorationFactory(KnockDetailModule module,
      Provider<KnockDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public GridSpacingItemDecoration get() {
    // The view comes from its provider on each call, and this class keeps no decoration between
    // calls. A new one is returned whenever the module method builds one.
    return provideGridSpacingItemDecoration(module, viewProvider.get());
  }

  public static KnockDetailModule_ProvideGridSpacingItemDecorationFactory create(
      KnockDetailModule module, Provider<KnockDetailContract.View> viewProvider) {
    return new KnockDetailModule_ProvideGridSpacingItemDecorationFactory(module, viewProvider);
  }

  public static GridSpacingItemDecoration provideGridSpacingItemDecoration(KnockDetailModule instance,
      KnockDetailContract.View view) {
    return Preconditions.checkNotNull(instance.provideGridSpacingItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
