/*
 * Produces the ProgresDialog for the home screen by resolving the view and delegating to
 * HomeModule's provide method. The null check is applied to the returned dialog.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class HomeModule_ProvideProgresDialogFactory implements Factory<ProgresDialog> {
  private final HomeModule module;

  private final Provider<HomeWXGCContract.View> viewProvider;

  public HomeModule_ProvideProgresDialogFactory(HomeModule module,
      Provider<HomeWXGCContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    // Each get call resolves the view again and asks the module again. Whether the same dialog
    // comes back depends on the module method, because this class holds no instance between calls.
    return provideProgresDialog(module, viewProvider.get());
  }

  public static HomeModule_ProvideProgresDialogFactory create(HomeModule module,
      Provider<HomeWXGCContract.View> viewProvider) {
    return new HomeModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  public static ProgresDialog provideProgresDialog(HomeModule instance,
      HomeWXGCContract.View view) {
    return Preconditions.checkNotNull(instance.provideProgresDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
