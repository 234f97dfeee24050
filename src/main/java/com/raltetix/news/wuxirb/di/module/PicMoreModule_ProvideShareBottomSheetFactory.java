/*
 * Supplies the ShareBottomSheet binding: get() fetches the PicMoreContract.View from its provider
 * and passes it to PicMoreModule.provideShareBottomSheet, which builds the sheet from the view's
 * context. The static helper makes that call and throws NullPointerException with a fixed message
 * if the module returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicMoreModule_ProvideShareBottomSheetFactory
    implements Factory<ShareBottomSheet> {
  private final PicMoreModule module;

  private final Provider<PicMoreContract.View> viewProvider;

  /**
   * The constructor only stores its arguments, and the view is not touched until get() runs.
   */
  public PicMoreModule_ProvideShareBottomSheetFactory(PicMoreModule module,
      Provider<PicMoreContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static PicMoreModule_ProvideShareBottomSheetFactory create(PicMoreModule module,
      Provider<PicMoreContract.View> viewProvider) {
    return new PicMoreModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(PicMoreModule instance,
      PicMoreContract.View view) {
    return Preconditions.checkNotNull(instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
