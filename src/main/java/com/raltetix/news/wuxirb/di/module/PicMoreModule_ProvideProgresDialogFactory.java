/*
 * Supplies the ProgresDialog binding by resolving the PicMoreContract.View from its provider and
 * calling PicMoreModule.provideProgresDialog, which gets the dialog from DialogHelper using the
 * view's context. The static helper wraps that call in a null check, so a null dialog from the
 * helper fails here with a NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class PicMoreModule_ProvideProgresDialogFactory
    implements Factory<ProgresDialog> {
  private final PicMoreModule module;

  private final Provider<PicMoreContract.View> viewProvider;

  public PicMoreModule_ProvideProgresDialogFactory(PicMoreModule module,
      Provider<PicMoreContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    return provideProgresDialog(module, viewProvider.get());
  }

  public static PicMoreModule_ProvideProgresDialogFactory create(PicMoreModule module,
      Provider<PicMoreContract.View> viewProvider) {
    return new PicMoreModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  /**
   * This can be called without a factory instance when the module and view are passed in directly.
   */
  public static ProgresDialog provideProgresDialog(PicMoreModule instance,
      PicMoreContract.View view) {
    return Preconditions.checkNotNull(instance.provideProgresDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
