/*
 * Supplies the NewServiceFragment from MainModule.provideServiceFragment, which takes no inputs.
 * get calls the static helper, which calls the module and throws NullPointerException on a null
 * result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.ui.fragment.NewServiceFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideServiceFragmentFactory implements Factory<NewServiceFragment> {
  private final MainModule module;

  public MainModule_ProvideServiceFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public NewServiceFragment get() {
    // Nothing is cached here, so every get reaches the module method again.
    return provideServiceFragment(module);
  }

  public static MainModule_ProvideServiceFragmentFactory create(MainModule module) {
    return new MainModule_ProvideServiceFragmentFactory(module);
  }

  public static NewServiceFragment provideServiceFragment(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideServiceFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
