/*
 * Builds SpecialGroupTabAdapter instances for injection by forwarding to the module's
 * provideSpecialGroupTabAdapter. Each get() resolves the view first and then hands it to the
 * static helper. The helper turns a null module result into an immediate failure instead of an
 * empty binding.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SpecialGroupTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialGroupModule_ProvideSpecialGroupTabAdapterFactory implements Factory<SpecialGroupTabAdapter> {
  private final SpecialGroupModule module;

  /**
   * Resolved lazily, at the moment get() is called, not when the factory is built.
   */
  private final Provider<SpecialGroupContract.View> viewProvider;

  public SpecialGroupModule_ProvideSpecialGroupTabAdapterFactory(SpecialGroupModule module,
      Provider<SpecialGroupContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SpecialGroupTabAdapter get() {
    // No instance is stored here, so two get() calls lead to two module calls.
    return provideSpecialGroupTabAdapter(module, viewProvider.get());
  }

  public static SpecialGroupModule_ProvideSpecialGroupTabAdapterFactory create(SpecialGroupModule module,
      Provider<SpecialGroupContract.View> viewProvider) {
    return new SpecialGroupModule_ProvideSpecialGroupTabAdapterFactory(module, viewProvider);
  }

  public static SpecialGroupTabAdapter provideSpecialGroupTabAdapter(SpecialGroupModule instance,
      SpecialGroupContract.View view) {
    // The static form can be called directly with a ready view, bypassing the provider; the null
    // check still applies.
    return Preconditions.checkNotNull(instance.provideSpecialGroupTabAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
