/*
 * Supplies the PoliticsFragment from MainModule.providePoliticsFragment. The module is fixed at
 * construction, and every get calls the static helper, which calls the module and turns a null
 * result into a NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.ui.fragment.PoliticsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidePoliticsFragmentFactory implements Factory<PoliticsFragment> {
  private final MainModule module;

  public MainModule_ProvidePoliticsFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public PoliticsFragment get() {
    return providePoliticsFragment(module);
  }

  public static MainModule_ProvidePoliticsFragmentFactory create(MainModule module) {
    return new MainModule_ProvidePoliticsFragmentFactory(module);
  }

  /**
   * Static so callers that hold a MainModule can obtain the fragment without a factory instance.
   */
  public static PoliticsFragment providePoliticsFragment(MainModule instance) {
    return Preconditions.checkNotNull(instance.providePoliticsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
