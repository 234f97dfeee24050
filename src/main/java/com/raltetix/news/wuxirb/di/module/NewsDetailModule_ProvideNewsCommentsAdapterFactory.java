/*
 * Creates the NewsCommentsAdapter for the news detail screen, drawing on NewsDetailModule rather
 * than NewsCommentsModule. get() takes a view from viewProvider, and the static
 * provideNewsCommentsAdapter calls the module method with it and fails fast if that method returns
 * null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsDetailModule_ProvideNewsCommentsAdapterFactory implements Factory<NewsCommentsAdapter> {
  private final NewsDetailModule module;

  /**
   * Looked up only inside get(), never in the constructor or in create().
   */
  private final Provider<NewsDetailContract.View> viewProvider;

  public NewsDetailModule_ProvideNewsCommentsAdapterFactory(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsCommentsAdapter get() {
    return provideNewsCommentsAdapter(module, viewProvider.get());
  }

  public static NewsDetailModule_ProvideNewsCommentsAdapterFactory create(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    return new NewsDetailModule_ProvideNewsCommentsAdapterFactory(module, viewProvider);
  }

  public static NewsCommentsAdapter provideNewsCommentsAdapter(NewsDetailModule instance,
      NewsDetailContract.View view) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNewsCommentsAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
