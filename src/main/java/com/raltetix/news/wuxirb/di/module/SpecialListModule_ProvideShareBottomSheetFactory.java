/*
 * Supplies a ShareBottomSheet by passing the view, resolved on each get(), to the module's
 * provideShareBottomSheet through a static helper. That helper converts a null result into a
 * NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.SpecialListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialListModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final SpecialListModule module;

  /**
   * Looked up lazily inside get(), not at construction.
   */
  private final Provider<SpecialListContract.View> viewProvider;

  public SpecialListModule_ProvideShareBottomSheetFactory(SpecialListModule module,
      Provider<SpecialListContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // A fresh module call happens per get(); this class holds no sheet instance.
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static SpecialListModule_ProvideShareBottomSheetFactory create(SpecialListModule module,
      Provider<SpecialListContract.View> viewProvider) {
    return new SpecialListModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(SpecialListModule instance,
      SpecialListContract.View view) {
    // Rejects a null sheet with this message, so an injected sheet field is never left null by
    // this path.
    return Preconditions.checkNotNull(instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
