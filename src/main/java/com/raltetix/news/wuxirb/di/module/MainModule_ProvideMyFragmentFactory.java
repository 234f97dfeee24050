/*
 * Supplies the MyFragment that MainModule.provideMyFragment returns. get goes through the static
 * helper, which throws NullPointerException if the module yields null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.ui.fragment.MyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMyFragmentFactory implements Factory<MyFragment> {
  private final MainModule module;

  public MainModule_ProvideMyFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MyFragment get() {
    return provideMyFragment(module);
  }

  /**
   * Static constructor form that builds the factory around the module instance it will call on
   * every get.
   */
  public static MainModule_ProvideMyFragmentFactory create(MainModule module) {
    return new MainModule_ProvideMyFragmentFactory(module);
  }

  public static MyFragment provideMyFragment(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideMyFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
