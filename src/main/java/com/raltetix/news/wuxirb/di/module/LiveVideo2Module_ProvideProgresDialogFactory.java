/*
 * Supplies the ProgresDialog for the LiveVideo2 component. get() fetches the View from its
 * provider and hands it to LiveVideo2Module.provideProgresDialog, which builds the dialog from the
 * View's context through DialogHelper. The result is then null-checked. The static create builds a
 * factory, and the static provideProgresDialog runs that module call directly.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideo2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class LiveVideo2Module_ProvideProgresDialogFactory
    implements Factory<ProgresDialog> {
  private final LiveVideo2Module module;

  private final Provider<LiveVideo2Contract.View> viewProvider;

  public LiveVideo2Module_ProvideProgresDialogFactory(
      LiveVideo2Module module, Provider<LiveVideo2Contract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    // The View is fetched on each call, so the dialog binds to the context current at that moment.
    return provideProgresDialog(module, viewProvider.get());
  }

  public static LiveVideo2Module_ProvideProgresDialogFactory create(
      LiveVideo2Module module, Provider<LiveVideo2Contract.View> viewProvider) {
    return new LiveVideo2Module_ProvideProgresDialogFactory(module, viewProvider);
  }

  public static ProgresDialog provideProgresDialog(
      LiveVideo2Module instance, LiveVideo2Contract.View view) {
    // This throws a NullPointerException with the message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideProgresDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
