/*
 * Supplies the WXHNewFragment returned by MainModule.provideWXHNewFragment. get goes through the
 * static helper, which calls the module and turns a null fragment into a NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.ui.fragment.WXHNewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideWXHNewFragmentFactory implements Factory<WXHNewFragment> {
  private final MainModule module;

  public MainModule_ProvideWXHNewFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public WXHNewFragment get() {
    return provideWXHNewFragment(module);
  }

  public static MainModule_ProvideWXHNewFragmentFactory create(MainModule module) {
    return new MainModule_ProvideWXHNewFragmentFactory(module);
  }

  /**
   * Static entry point for a caller that already holds the module and wants the fragment without
   * this factory.
   */
  public static WXHNewFragment provideWXHNewFragment(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideWXHNewFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
