/*
 * Supplies the LinearLayoutManager bound as "recyclerview" in SpecialGroupModule by resolving the
 * view and calling provideLinearLayoutManager. The qualifier does not appear in this class, so it
 * must not be swapped with the factory for provideLinearLayoutManagerTab, which returns the same
 * type. Each get() builds a new manager from view.getContext(), and a null result raises a
 * NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialGroupModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final SpecialGroupModule module;

  private final Provider<SpecialGroupContract.View> viewProvider;

  public SpecialGroupModule_ProvideLinearLayoutManagerFactory(
      SpecialGroupModule module, Provider<SpecialGroupContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Must call provideLinearLayoutManager, not the Tab variant, to match its qualifier.
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static SpecialGroupModule_ProvideLinearLayoutManagerFactory create(
      SpecialGroupModule module, Provider<SpecialGroupContract.View> viewProvider) {
    return new SpecialGroupModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      SpecialGroupModule instance, SpecialGroupContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
