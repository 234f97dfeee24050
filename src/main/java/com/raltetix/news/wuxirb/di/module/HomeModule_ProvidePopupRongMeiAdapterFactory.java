/*
 * Hands out a PopupRongMeiAdapter that HomeModule builds from the home view, which is fetched from
 * its provider at request time. Callers that already hold a view can use the static helper and
 * skip the factory instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PopupRongMeiAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidePopupRongMeiAdapterFactory implements Factory<PopupRongMeiAdapter> {
  private final HomeModule module;

  private final Provider<HomeWXGCContract.View> viewProvider;

  public HomeModule_ProvidePopupRongMeiAdapterFactory(HomeModule module,
      Provider<HomeWXGCContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PopupRongMeiAdapter get() {
    return providePopupRongMeiAdapter(module, viewProvider.get());
  }

  public static HomeModule_ProvidePopupRongMeiAdapterFactory create(HomeModule module,
      Provider<HomeWXGCContract.View> viewProvider) {
    return new HomeModule_ProvidePopupRongMeiAdapterFactory(module, viewProvider);
  }

  public static PopupRongMeiAdapter providePopupRongMeiAdapter(HomeModule instance,
      HomeWXGCContract.View view) {
    // checkNotNull turns a null from the module into a NullPointerException with the given
    // message, so null never enters the graph.
    return Preconditions.checkNotNull(instance.providePopupRongMeiAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
