/*
 * Supplies a CommentsReplyAdapter by fetching the TalkDetailContract.View from viewProvider and
 * passing it to TalkDetailModule.provideCommentsReplyAdapter. The factory holds no created
 * adapter, so each get() calls the module method again. The module and provider are fixed when the
 * factory is built.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkDetailModule_ProvideCommentsReplyAdapterFactory implements Factory<CommentsReplyAdapter> {
  private final TalkDetailModule module;

  private final Provider<TalkDetailContract.View> viewProvider;

  public TalkDetailModule_ProvideCommentsReplyAdapterFactory(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentsReplyAdapter get() {
    return provideCommentsReplyAdapter(module, viewProvider.get());
  }

  public static TalkDetailModule_ProvideCommentsReplyAdapterFactory create(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    return new TalkDetailModule_ProvideCommentsReplyAdapterFactory(module, viewProvider);
  }

  public static CommentsReplyAdapter provideCommentsReplyAdapter(TalkDetailModule instance, TalkDetailContract.View  view) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // passing into the graph.
    return Preconditions.checkNotNull(instance.provideCommentsReplyAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
