/*
 * Supplies the ShareBottomSheet for the vertical-video screen by passing the View from
 * viewProvider to VerticalVideoModule.provideShareBottomSheet. That method creates the sheet from
 * the view's Context. create wraps a module and a provider in a new factory. The static helper
 * runs the same call when a View is already in hand.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.VerticalVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerticalVideoModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final VerticalVideoModule module;

  private final Provider<VerticalVideoContract.View> viewProvider;

  public VerticalVideoModule_ProvideShareBottomSheetFactory(VerticalVideoModule module, Provider<VerticalVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static VerticalVideoModule_ProvideShareBottomSheetFactory create(VerticalVideoModule module, Provider<VerticalVideoContract.View> viewProvider) {
    return new VerticalVideoModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(VerticalVideoModule instance, VerticalVideoContract.View  view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
