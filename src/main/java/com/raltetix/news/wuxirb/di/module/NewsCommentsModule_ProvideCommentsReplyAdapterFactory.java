/*
 * Creates the CommentsReplyAdapter for the news comments screen. It asks the view provider for the
 * view and passes it to the module, which builds the adapter from the view's getContext(). The
 * factory holds only the module and the provider, and the module constructs a new adapter on every
 * call, so get() never hands back the same adapter by itself.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsCommentsContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsCommentsModule_ProvideCommentsReplyAdapterFactory implements Factory<CommentsReplyAdapter> {
  private final NewsCommentsModule module;

  private final Provider<NewsCommentsContract.View> viewProvider;

  public NewsCommentsModule_ProvideCommentsReplyAdapterFactory(
      NewsCommentsModule module, Provider<NewsCommentsContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentsReplyAdapter get() {
    // The view is fetched on each call and is not captured at construction, so the adapter uses
    // whatever view the provider supplies at that moment.
    return provideCommentsReplyAdapter(module, viewProvider.get());
  }

  public static NewsCommentsModule_ProvideCommentsReplyAdapterFactory create(
      NewsCommentsModule module, Provider<NewsCommentsContract.View> viewProvider) {
    return new NewsCommentsModule_ProvideCommentsReplyAdapterFactory(module, viewProvider);
  }

  public static CommentsReplyAdapter provideCommentsReplyAdapter(
      NewsCommentsModule instance, NewsCommentsContract.View view) {
    // Callers holding a module and a view can use this directly. A null result from the module
    // throws with this message.
    return Preconditions.checkNotNull(instance.provideCommentsReplyAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
