/*
 * Dagger factory that builds a HomeViewPagerStateAdapter. It reads the current
 * HomeWXGCContract.View from its provider and hands it to
 * HomeModule.provideHomeFragmentViewAdapter, which constructs the adapter on the View's
 * FragmentManager with the value 1.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HomeViewPagerStateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeFragmentViewAdapterFactory implements Factory<HomeViewPagerStateAdapter> {
  private final HomeModule module;

  private final Provider<HomeWXGCContract.View> viewProvider;

  public HomeModule_ProvideHomeFragmentViewAdapterFactory(HomeModule module,
      Provider<HomeWXGCContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeViewPagerStateAdapter get() {
    // The View is resolved only when get() runs. Each call creates a new adapter because this
    // class does no caching.
    return provideHomeFragmentViewAdapter(module, viewProvider.get());
  }

  public static HomeModule_ProvideHomeFragmentViewAdapterFactory create(HomeModule module,
      Provider<HomeWXGCContract.View> viewProvider) {
    return new HomeModule_ProvideHomeFragmentViewAdapterFactory(module, viewProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module method returns null.
   */
  public static HomeViewPagerStateAdapter provideHomeFragmentViewAdapter(HomeModule instance,
      HomeWXGCContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideHomeFragmentViewAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
