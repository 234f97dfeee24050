/*
 * Supplies a ProgresDialog for the live-video screen: get takes the view from viewProvider and
 * forwards it through the static helper to the module's provideProgresDialog.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class LiveVideoModule_ProvideProgresDialogFactory implements Factory<ProgresDialog> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoContract.View> viewProvider;

  public LiveVideoModule_ProvideProgresDialogFactory(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    // No result is held between calls. Each get repeats both the provider lookup and the module
    // call, and a null dialog throws NullPointerException.
    return provideProgresDialog(module, viewProvider.get());
  }

  public static LiveVideoModule_ProvideProgresDialogFactory create(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    return new LiveVideoModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  public static ProgresDialog provideProgresDialog(LiveVideoModule module,
      LiveVideoContract.View view) {
    return Preconditions.checkNotNull(
        module.provideProgresDialog(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
