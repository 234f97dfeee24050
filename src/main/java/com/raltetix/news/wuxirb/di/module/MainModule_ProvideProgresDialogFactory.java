/*
 * Supplies the ProgresDialog that MainModule builds from the main view. Each get resolves a
 * MainContract.View from viewProvider and passes it, with the module, to the static helper, which
 * returns the module's dialog after checking it is not null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class MainModule_ProvideProgresDialogFactory implements Factory<ProgresDialog> {
  private final MainModule module;

  /**
   * Resolved on each get, so the view is fetched at the moment a dialog is requested.
   */
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideProgresDialogFactory(MainModule module,
      Provider<MainContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    return provideProgresDialog(module, viewProvider.get());
  }

  public static MainModule_ProvideProgresDialogFactory create(MainModule module,
      Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  public static ProgresDialog provideProgresDialog(MainModule instance, MainContract.View view) {
    return Preconditions.checkNotNull(instance.provideProgresDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
