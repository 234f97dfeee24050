/*
 * Builds the LinearLayoutManager that LiveVideoModule binds under the name
 * "rvCommentLinearLayoutManager". get() fetches the View from its provider and calls
 * provideCommentLinearLayoutManager, which creates the manager from the View's context, then
 * null-checks it. The static create and provideCommentLinearLayoutManager let callers build the
 * factory or run the module call directly.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoModule_ProvideCommentLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoContract.View> viewProvider;

  public LiveVideoModule_ProvideCommentLinearLayoutManagerFactory(
      LiveVideoModule module, Provider<LiveVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call creates a new manager, which matters because one manager cannot serve two
    // RecyclerViews.
    return provideCommentLinearLayoutManager(module, viewProvider.get());
  }

  public static LiveVideoModule_ProvideCommentLinearLayoutManagerFactory create(
      LiveVideoModule module, Provider<LiveVideoContract.View> viewProvider) {
    return new LiveVideoModule_ProvideCommentLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideCommentLinearLayoutManager(
      LiveVideoModule instance, LiveVideoContract.View view) {
    // A null manager from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideCommentLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
