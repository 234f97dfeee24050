/*
 * Builds a CommentsReplyAdapter on demand. get() reads the current NewsDetailContract.View from
 * viewProvider, then the static provideCommentsReplyAdapter calls the module's method with it and
 * rejects a null return; that method makes the adapter from the view's context.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsDetailModule_ProvideCommentsReplyAdapterFactory implements Factory<CommentsReplyAdapter> {
  private final NewsDetailModule module;

  private final Provider<NewsDetailContract.View> viewProvider;

  public NewsDetailModule_ProvideCommentsReplyAdapterFactory(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentsReplyAdapter get() {
    return provideCommentsReplyAdapter(module, viewProvider.get());
  }

  /**
   * Static entry that only wraps the two arguments; neither the module nor the provider is touched
   * until get() runs.
   */
  public static NewsDetailModule_ProvideCommentsReplyAdapterFactory create(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    return new NewsDetailModule_ProvideCommentsReplyAdapterFactory(module, viewProvider);
  }

  public static CommentsReplyAdapter provideCommentsReplyAdapter(NewsDetailModule instance,
      NewsDetailContract.View view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCommentsReplyAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
