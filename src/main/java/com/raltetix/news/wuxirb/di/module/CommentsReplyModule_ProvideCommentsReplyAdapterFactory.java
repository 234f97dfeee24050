/*
 * Dagger factory that builds a CommentsReplyAdapter. On each get() it asks the view provider for
 * the current CommentsReplyContract.View and hands it to the module's provideCommentsReplyAdapter
 * method.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.CommentsReplyContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsReplyModule_ProvideCommentsReplyAdapterFactory implements Factory<CommentsReplyAdapter> {
  private final CommentsReplyModule module;

  private final Provider<CommentsReplyContract.View> viewProvider;

  public CommentsReplyModule_ProvideCommentsReplyAdapterFactory(CommentsReplyModule module,
      Provider<CommentsReplyContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentsReplyAdapter get() {
    // The View is looked up only when get() runs, not in the constructor. The adapter is therefore
    // built with whatever View the provider returns at that moment.
    return provideCommentsReplyAdapter(module, viewProvider.get());
  }

  public static CommentsReplyModule_ProvideCommentsReplyAdapterFactory create(
      CommentsReplyModule module, Provider<CommentsReplyContract.View> viewProvider) {
    return new CommentsReplyModule_ProvideCommentsReplyAdapterFactory(module, viewProvider);
  }

  /**
   * A null adapter from the module becomes an immediate NullPointerException with the message
   * below. It does not surface later at the injection site.
   */
  public static CommentsReplyAdapter provideCommentsReplyAdapter(CommentsReplyModule instance,
      CommentsReplyContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideCommentsReplyAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
