/*
 * Supplies the CommonNewsAdapter by resolving a SearchCommonResultContract.View and passing it to
 * SearchCommonResultModule.provideCommonNewsAdapter. The adapter is built there from the view's
 * context. The factory keeps only the module and the view provider, so each get() rebuilds through
 * the module unless the component caches the result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SearchCommonResultContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCommonResultModule_ProvideCommonNewsAdapterFactory implements Factory<CommonNewsAdapter> {
  private final SearchCommonResultModule module;

  private final Provider<SearchCommonResultContract.View> viewProvider;

  public SearchCommonResultModule_ProvideCommonNewsAdapterFactory(
      SearchCommonResultModule module, Provider<SearchCommonResultContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommonNewsAdapter get() {
    // Ordering matters: the view must be obtainable from viewProvider before this runs, since the
    // adapter is built from its context.
    return provideCommonNewsAdapter(module, viewProvider.get());
  }

  public static SearchCommonResultModule_ProvideCommonNewsAdapterFactory create(
      SearchCommonResultModule module,
      Provider<SearchCommonResultContract.View> viewProvider) {
    return new SearchCommonResultModule_ProvideCommonNewsAdapterFactory(module, viewProvider);
  }

  public static CommonNewsAdapter provideCommonNewsAdapter(SearchCommonResultModule instance,
      SearchCommonResultContract.View view) {
    return Preconditions.checkNotNull(instance.provideCommonNewsAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
