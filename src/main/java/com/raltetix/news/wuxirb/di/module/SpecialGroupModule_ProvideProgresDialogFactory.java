/*
 * Supplies the ProgresDialog for SpecialGroupModule: get() resolves SpecialGroupContract.View and
 * calls provideProgresDialog, which gets the dialog from DialogHelper.getProgresDialogLocal using
 * the view's context and true. Nothing is cached here, so each get() asks DialogHelper for a
 * dialog again, and a null return becomes a NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class SpecialGroupModule_ProvideProgresDialogFactory
    implements Factory<ProgresDialog> {
  private final SpecialGroupModule module;

  private final Provider<SpecialGroupContract.View> viewProvider;

  public SpecialGroupModule_ProvideProgresDialogFactory(
      SpecialGroupModule module, Provider<SpecialGroupContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    // The view is resolved on each call, so the dialog uses that view's context at the time.
    return provideProgresDialog(module, viewProvider.get());
  }

  public static SpecialGroupModule_ProvideProgresDialogFactory create(
      SpecialGroupModule module, Provider<SpecialGroupContract.View> viewProvider) {
    return new SpecialGroupModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  public static ProgresDialog provideProgresDialog(
      SpecialGroupModule instance, SpecialGroupContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideProgresDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
