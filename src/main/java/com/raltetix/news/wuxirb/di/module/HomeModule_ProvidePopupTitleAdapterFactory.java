/*
 * Builds a PopupTitleAdapter on demand. get resolves the home view, then the static helper calls
 * HomeModule with it and rejects a null result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PopupTitleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidePopupTitleAdapterFactory implements Factory<PopupTitleAdapter> {
  private final HomeModule module;

  private final Provider<HomeWXGCContract.View> viewProvider;

  public HomeModule_ProvidePopupTitleAdapterFactory(HomeModule module,
      Provider<HomeWXGCContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PopupTitleAdapter get() {
    return providePopupTitleAdapter(module, viewProvider.get());
  }

  /**
   * This is the entry point for wiring the factory. It only stores the module and the view
   * provider, so no view is resolved until get is called.
   */
  public static HomeModule_ProvidePopupTitleAdapterFactory create(HomeModule module,
      Provider<HomeWXGCContract.View> viewProvider) {
    return new HomeModule_ProvidePopupTitleAdapterFactory(module, viewProvider);
  }

  public static PopupTitleAdapter providePopupTitleAdapter(HomeModule instance,
      HomeWXGCContract.View view) {
    return Preconditions.checkNotNull(instance.providePopupTitleAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
