/*
 * Dagger factory that builds a ShareBottomSheet. It passes the current CommonContract.View to
 * CommonModule.provideShareBottomSheet, which constructs the sheet from the View's getmContext()
 * value.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final CommonModule module;

  private final Provider<CommonContract.View> viewProvider;

  public CommonModule_ProvideShareBottomSheetFactory(CommonModule module,
      Provider<CommonContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // The View is looked up when get() runs, not when the factory is made. Each call creates a new
    // sheet.
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static CommonModule_ProvideShareBottomSheetFactory create(CommonModule module,
      Provider<CommonContract.View> viewProvider) {
    return new CommonModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  /**
   * A null sheet from the module becomes a NullPointerException with the message below.
   */
  public static ShareBottomSheet provideShareBottomSheet(CommonModule instance,
      CommonContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
