/*
 * Produces the LinearLayoutManager for the news detail graph. get() draws a view from viewProvider
 * and passes it, with the stored module, to the static provideLinearLayoutManager. That method has
 * the module build the manager from the view's context and throws when the module yields null.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsDetailModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final NewsDetailModule module;

  private final Provider<NewsDetailContract.View> viewProvider;

  public NewsDetailModule_ProvideLinearLayoutManagerFactory(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A fresh manager comes from each call, since this class keeps no instance of its own.
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static NewsDetailModule_ProvideLinearLayoutManagerFactory create(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    return new NewsDetailModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(NewsDetailModule instance,
      NewsDetailContract.View view) {
    // checkNotNull returns its first argument when it is non-null.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
