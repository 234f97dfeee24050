/*
 * Provides the ShareBottomSheet for the common search result screen by passing the provided
 * SearchCommonResultContract.View to SearchCommonResultModule.provideShareBottomSheet. That method
 * builds the sheet from the view's context. The static helper applies the same non-null check as
 * get(), so injection fails early if the module ever returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.SearchCommonResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCommonResultModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final SearchCommonResultModule module;

  private final Provider<SearchCommonResultContract.View> viewProvider;

  public SearchCommonResultModule_ProvideShareBottomSheetFactory(SearchCommonResultModule module,
      Provider<SearchCommonResultContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // Resolves the view first, then delegates; the factory itself keeps no reference to any sheet
    // it returns.
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static SearchCommonResultModule_ProvideShareBottomSheetFactory create(
      SearchCommonResultModule module,
      Provider<SearchCommonResultContract.View> viewProvider) {
    return new SearchCommonResultModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(SearchCommonResultModule instance,
      SearchCommonResultContract.View view) {
    return Preconditions.checkNotNull(instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
