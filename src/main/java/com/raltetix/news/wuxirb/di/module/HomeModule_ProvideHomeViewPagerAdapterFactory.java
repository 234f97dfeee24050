/*
 * Supplies a HomeViewPagerAdapter to the injection graph. It takes the home view from its provider
 * and passes it to HomeModule's provide method. A null result from the module is rejected, so
 * callers always get either an adapter or an exception.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HomeViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeViewPagerAdapterFactory implements Factory<HomeViewPagerAdapter> {
  private final HomeModule module;

  private final Provider<HomeWXGCContract.View> viewProvider;

  public HomeModule_ProvideHomeViewPagerAdapterFactory(HomeModule module,
      Provider<HomeWXGCContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeViewPagerAdapter get() {
    // Nothing is cached here: every call fetches the view again and asks the module again for its
    // result.
    return provideHomeViewPagerAdapter(module, viewProvider.get());
  }

  public static HomeModule_ProvideHomeViewPagerAdapterFactory create(HomeModule module,
      Provider<HomeWXGCContract.View> viewProvider) {
    return new HomeModule_ProvideHomeViewPagerAdapterFactory(module, viewProvider);
  }

  public static HomeViewPagerAdapter provideHomeViewPagerAdapter(HomeModule instance,
      HomeWXGCContract.View view) {
    return Preconditions.checkNotNull(instance.provideHomeViewPagerAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
