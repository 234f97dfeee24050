/*
 * Builds the CommentsReplyAdapter for the LiveVideo component. get() takes the View from its
 * provider and passes it to LiveVideoModule.provideCommentsReplyAdapter, which constructs the
 * adapter from the View's context. It then null-checks the adapter. The static create builds a
 * factory, and the static provideCommentsReplyAdapter performs the module call without one.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoModule_ProvideCommentsReplyAdapterFactory
    implements Factory<CommentsReplyAdapter> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoContract.View> viewProvider;

  public LiveVideoModule_ProvideCommentsReplyAdapterFactory(
      LiveVideoModule module, Provider<LiveVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentsReplyAdapter get() {
    // The View is fetched on each call, and every call builds a new adapter, since nothing is
    // cached here.
    return provideCommentsReplyAdapter(module, viewProvider.get());
  }

  public static LiveVideoModule_ProvideCommentsReplyAdapterFactory create(
      LiveVideoModule module, Provider<LiveVideoContract.View> viewProvider) {
    return new LiveVideoModule_ProvideCommentsReplyAdapterFactory(module, viewProvider);
  }

  public static CommentsReplyAdapter provideCommentsReplyAdapter(
      LiveVideoModule instance, LiveVideoContract.View view) {
    // This throws a NullPointerException with the message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideCommentsReplyAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
