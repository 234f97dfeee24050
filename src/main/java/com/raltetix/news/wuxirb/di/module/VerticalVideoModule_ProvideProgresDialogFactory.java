/*
 * Supplies the ProgresDialog for the vertical-video screen. get() reads the View from viewProvider
 * and calls VerticalVideoModule.provideProgresDialog, which builds the dialog from the view's
 * Context. The factory keeps only the module and the provider; no dialog is stored here. Each
 * get() therefore yields whatever the module method returns for that call.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.VerticalVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class VerticalVideoModule_ProvideProgresDialogFactory implements Factory<ProgresDialog> {
  private final VerticalVideoModule module;

  private final Provider<VerticalVideoContract.View> viewProvider;

  public VerticalVideoModule_ProvideProgresDialogFactory(VerticalVideoModule module, Provider<VerticalVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    return provideProgresDialog(module, viewProvider.get());
  }

  public static VerticalVideoModule_ProvideProgresDialogFactory create(VerticalVideoModule module, Provider<VerticalVideoContract.View> viewProvider) {
    return new VerticalVideoModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  public static ProgresDialog provideProgresDialog(VerticalVideoModule instance, VerticalVideoContract.View  view) {
    // A null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProgresDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
