/*
 * Supplies the ShareBottomSheet bound as "video" in SpecialGroupModule: get() resolves
 * SpecialGroupContract.View and calls provideShareBottomSheetVideo. Apart from that method name it
 * matches the "self" sheet factory, so that call alone decides which binding it serves. A new
 * sheet is built from view.getContext() on every get(), and a null result throws a
 * NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialGroupModule_ProvideShareBottomSheetVideoFactory
    implements Factory<ShareBottomSheet> {
  private final SpecialGroupModule module;

  private final Provider<SpecialGroupContract.View> viewProvider;

  public SpecialGroupModule_ProvideShareBottomSheetVideoFactory(
      SpecialGroupModule module, Provider<SpecialGroupContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // Must stay on provideShareBottomSheetVideo to keep the "video" qualifier's binding.
    return provideShareBottomSheetVideo(module, viewProvider.get());
  }

  public static SpecialGroupModule_ProvideShareBottomSheetVideoFactory create(
      SpecialGroupModule module, Provider<SpecialGroupContract.View> viewProvider) {
    return new SpecialGroupModule_ProvideShareBottomSheetVideoFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheetVideo(
      SpecialGroupModule instance, SpecialGroupContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideShareBottomSheetVideo(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
