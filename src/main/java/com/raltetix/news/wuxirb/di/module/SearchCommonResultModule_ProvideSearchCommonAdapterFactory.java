/*
 * Creates the SearchCommonAdapter for the common search result screen. get() takes the view from
 * viewProvider and calls SearchCommonResultModule.provideSearchCommonAdapter, which builds the
 * adapter from that view's context. Both get() and the static helper enforce that the module never
 * yields null, surfacing a NullPointerException with a fixed message otherwise.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SearchCommonResultContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchCommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCommonResultModule_ProvideSearchCommonAdapterFactory implements Factory<SearchCommonAdapter> {
  private final SearchCommonResultModule module;

  private final Provider<SearchCommonResultContract.View> viewProvider;

  public SearchCommonResultModule_ProvideSearchCommonAdapterFactory(
      SearchCommonResultModule module, Provider<SearchCommonResultContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchCommonAdapter get() {
    // The view lookup and adapter construction both happen here on demand; nothing is stored
    // between calls.
    return provideSearchCommonAdapter(module, viewProvider.get());
  }

  public static SearchCommonResultModule_ProvideSearchCommonAdapterFactory create(
      SearchCommonResultModule module,
      Provider<SearchCommonResultContract.View> viewProvider) {
    return new SearchCommonResultModule_ProvideSearchCommonAdapterFactory(module, viewProvider);
  }

  public static SearchCommonAdapter provideSearchCommonAdapter(SearchCommonResultModule instance,
      SearchCommonResultContract.View view) {
    return Preconditions.checkNotNull(instance.provideSearchCommonAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
