/*
 * Builds the notice list's RecyclerView.LayoutManager by fetching the View from its provider and
 * calling NoticeModule.provideLayoutManager with it. The static provideLayoutManager makes the
 * module call and throws NullPointerException if the module returns null, so the binding is never
 * null.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final NoticeModule module;

  private final Provider<NoticeContract.View> viewProvider;

  public NoticeModule_ProvideLayoutManagerFactory(NoticeModule module,
      Provider<NoticeContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is resolved at each get() rather than at construction, so the factory can be built
    // before the view exists.
    return provideLayoutManager(module, viewProvider.get());
  }

  public static NoticeModule_ProvideLayoutManagerFactory create(NoticeModule module,
      Provider<NoticeContract.View> viewProvider) {
    return new NoticeModule_ProvideLayoutManagerFactory(module, viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(NoticeModule instance,
      NoticeContract.View view) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
