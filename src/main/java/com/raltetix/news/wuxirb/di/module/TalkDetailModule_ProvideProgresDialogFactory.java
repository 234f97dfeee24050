/*
 * Supplies the ProgresDialog for the talk-detail screen. get() takes the View from viewProvider
 * and calls TalkDetailModule.provideProgresDialog, which builds the dialog from the view's
 * Context. The stored module and provider are final, so one factory always targets the same module
 * instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class TalkDetailModule_ProvideProgresDialogFactory implements Factory<ProgresDialog> {
  private final TalkDetailModule module;

  private final Provider<TalkDetailContract.View> viewProvider;

  public TalkDetailModule_ProvideProgresDialogFactory(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    return provideProgresDialog(module, viewProvider.get());
  }

  public static TalkDetailModule_ProvideProgresDialogFactory create(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    return new TalkDetailModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  public static ProgresDialog provideProgresDialog(TalkDetailModule instance, TalkDetailContract.View  view) {
    // A null dialog from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideProgresDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
