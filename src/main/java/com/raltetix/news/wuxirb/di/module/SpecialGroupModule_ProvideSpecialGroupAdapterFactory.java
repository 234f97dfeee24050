/*
 * Supplies a SpecialGroupAdapter on request. get() reads the current view from its provider and
 * passes it, with the held module, to the static provideSpecialGroupAdapter. That method calls the
 * module's own provider method and refuses to hand back a null result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SpecialGroupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialGroupModule_ProvideSpecialGroupAdapterFactory implements Factory<SpecialGroupAdapter> {
  /**
   * The module instance whose provideSpecialGroupAdapter method builds the adapter.
   */
  private final SpecialGroupModule module;

  private final Provider<SpecialGroupContract.View> viewProvider;

  public SpecialGroupModule_ProvideSpecialGroupAdapterFactory(SpecialGroupModule module,
      Provider<SpecialGroupContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SpecialGroupAdapter get() {
    // The view is fetched and the module called again on every get(); this class keeps no cached
    // adapter.
    return provideSpecialGroupAdapter(module, viewProvider.get());
  }

  public static SpecialGroupModule_ProvideSpecialGroupAdapterFactory create(SpecialGroupModule module,
      Provider<SpecialGroupContract.View> viewProvider) {
    return new SpecialGroupModule_ProvideSpecialGroupAdapterFactory(module, viewProvider);
  }

  public static SpecialGroupAdapter provideSpecialGroupAdapter(SpecialGroupModule instance,
      SpecialGroupContract.View view) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so a caller never receives null.
    return Preconditions.checkNotNull(instance.provideSpecialGroupAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
