/*
 * Supplies NewsCommentsAdapter instances for injection. get() pulls a View from viewProvider and
 * passes it, with the held NewsCommentsModule, to the static provideNewsCommentsAdapter, which
 * runs the module's method and turns a null result into an exception.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsCommentsContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsCommentsModule_ProvideNewsCommentsAdapterFactory implements Factory<NewsCommentsAdapter> {
  private final NewsCommentsModule module;

  private final Provider<NewsCommentsContract.View> viewProvider;

  public NewsCommentsModule_ProvideNewsCommentsAdapterFactory(NewsCommentsModule module,
      Provider<NewsCommentsContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsCommentsAdapter get() {
    // Nothing is cached here: each call fetches the view again and asks the module for a new
    // result.
    return provideNewsCommentsAdapter(module, viewProvider.get());
  }

  public static NewsCommentsModule_ProvideNewsCommentsAdapterFactory create(NewsCommentsModule module,
      Provider<NewsCommentsContract.View> viewProvider) {
    return new NewsCommentsModule_ProvideNewsCommentsAdapterFactory(module, viewProvider);
  }

  public static NewsCommentsAdapter provideNewsCommentsAdapter(NewsCommentsModule instance,
      NewsCommentsContract.View view) {
    // checkNotNull hands back the adapter unchanged, or throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideNewsCommentsAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
