/*
 * Exposes the module's RecyclerView.LayoutManager binding to Dagger. It resolves the
 * SearchCommonResultContract.View from its provider and hands it to provideLayoutManager, which
 * creates a LinearLayoutManager from the view context. Callers see only the general LayoutManager
 * type, and a null module result is rejected with a NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.SearchCommonResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCommonResultModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SearchCommonResultModule module;

  private final Provider<SearchCommonResultContract.View> viewProvider;

  public SearchCommonResultModule_ProvideLayoutManagerFactory(SearchCommonResultModule module,
      Provider<SearchCommonResultContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is resolved lazily at each get(), so constructing the factory does not require the
    // view to exist yet.
    return provideLayoutManager(module, viewProvider.get());
  }

  public static SearchCommonResultModule_ProvideLayoutManagerFactory create(
      SearchCommonResultModule module,
      Provider<SearchCommonResultContract.View> viewProvider) {
    return new SearchCommonResultModule_ProvideLayoutManagerFactory(module, viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(SearchCommonResultModule instance,
      SearchCommonResultContract.View view) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
