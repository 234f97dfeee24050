/*
 * Supplies the ShareBottomSheet bound as "self" in SpecialGroupModule by resolving the view and
 * calling provideShareBottomSheet. The class carries no qualifier, so the module method it calls
 * is what separates it from the "video" sheet factory. Each get() builds a new sheet from
 * view.getContext(), and a null one throws a NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialGroupModule_ProvideShareBottomSheetFactory
    implements Factory<ShareBottomSheet> {
  private final SpecialGroupModule module;

  private final Provider<SpecialGroupContract.View> viewProvider;

  public SpecialGroupModule_ProvideShareBottomSheetFactory(
      SpecialGroupModule module, Provider<SpecialGroupContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // Calls provideShareBottomSheet, the "self" binding, not the video variant.
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static SpecialGroupModule_ProvideShareBottomSheetFactory create(
      SpecialGroupModule module, Provider<SpecialGroupContract.View> viewProvider) {
    return new SpecialGroupModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(
      SpecialGroupModule instance, SpecialGroupContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideShareBottomSheet(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
