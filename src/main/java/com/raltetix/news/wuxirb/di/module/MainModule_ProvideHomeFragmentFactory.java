/*
 * Supplies HomeWXGCFragment through MainModule's provideHomeFragment, which returns
 * HomeWXGCFragment.newInstance(). Every get calls it again, and a null result throws
 * NullPointerException with the message below.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.ui.fragment.HomeWXGCFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideHomeFragmentFactory implements Factory<HomeWXGCFragment> {
  private final MainModule module;

  public MainModule_ProvideHomeFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public HomeWXGCFragment get() {
    return provideHomeFragment(module);
  }

  public static MainModule_ProvideHomeFragmentFactory create(MainModule module) {
    return new MainModule_ProvideHomeFragmentFactory(module);
  }

  public static HomeWXGCFragment provideHomeFragment(MainModule module) {
    return Preconditions.checkNotNull(
        module.provideHomeFragment(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
