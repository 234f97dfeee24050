/*
 * Supplies the politics list's RecyclerView.LayoutManager: get() fetches the PoliticsContract.View
 * from its provider and hands it to PoliticsModule.provideLayoutManager, which returns a
 * LinearLayoutManager on the view's context. The static helper makes that call and rejects a null
 * result with a NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.PoliticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoliticsModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final PoliticsModule module;

  private final Provider<PoliticsContract.View> viewProvider;

  public PoliticsModule_ProvideLayoutManagerFactory(PoliticsModule module,
      Provider<PoliticsContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module, viewProvider.get());
  }

  /**
   * create() only stores the module and the view provider, and the view is first resolved when
   * get() runs.
   */
  public static PoliticsModule_ProvideLayoutManagerFactory create(PoliticsModule module,
      Provider<PoliticsContract.View> viewProvider) {
    return new PoliticsModule_ProvideLayoutManagerFactory(module, viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(PoliticsModule instance,
      PoliticsContract.View view) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
