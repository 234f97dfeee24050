/*
 * Hands out ShareBottomSheet objects for the news detail graph. get() takes a view from
 * viewProvider, then the static provideShareBottomSheet lets the module construct the sheet from
 * that view's context and guards against a null return.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsDetailModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final NewsDetailModule module;

  private final Provider<NewsDetailContract.View> viewProvider;

  public NewsDetailModule_ProvideShareBottomSheetFactory(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // The view is fetched on every call, so each result is built from whatever view the provider
    // returns at that time.
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static NewsDetailModule_ProvideShareBottomSheetFactory create(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    return new NewsDetailModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(NewsDetailModule instance,
      NewsDetailContract.View view) {
    // A null ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
