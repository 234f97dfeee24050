/*
 * Supplies the LinearLayoutManager bound as "tabrecyclerview" in SpecialGroupModule: get()
 * resolves the view and calls provideLinearLayoutManagerTab, which builds a new manager from
 * view.getContext(). The class differs from the "recyclerview" factory only in the module method
 * it calls, so that call is what ties it to its qualifier. A null manager throws a
 * NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialGroupModule_ProvideLinearLayoutManagerTabFactory
    implements Factory<LinearLayoutManager> {
  private final SpecialGroupModule module;

  private final Provider<SpecialGroupContract.View> viewProvider;

  public SpecialGroupModule_ProvideLinearLayoutManagerTabFactory(
      SpecialGroupModule module, Provider<SpecialGroupContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call yields a fresh manager; this factory holds none itself.
    return provideLinearLayoutManagerTab(module, viewProvider.get());
  }

  public static SpecialGroupModule_ProvideLinearLayoutManagerTabFactory create(
      SpecialGroupModule module, Provider<SpecialGroupContract.View> viewProvider) {
    return new SpecialGroupModule_ProvideLinearLayoutManagerTabFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManagerTab(
      SpecialGroupModule instance, SpecialGroupContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManagerTab(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
