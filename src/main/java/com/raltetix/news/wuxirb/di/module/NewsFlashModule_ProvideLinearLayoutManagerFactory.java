/*
 * Makes the LinearLayoutManager for the news flash screen. get() obtains a view from viewProvider
 * and passes it, with the module, to the static provideLinearLayoutManager, which has the module
 * build the manager from getViewContext() and rejects null.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.NewsFlashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsFlashModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final NewsFlashModule module;

  private final Provider<NewsFlashContract.View> viewProvider;

  public NewsFlashModule_ProvideLinearLayoutManagerFactory(NewsFlashModule module,
      Provider<NewsFlashContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // No caching happens here; each call produces a new manager through the module.
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static NewsFlashModule_ProvideLinearLayoutManagerFactory create(NewsFlashModule module,
      Provider<NewsFlashContract.View> viewProvider) {
    return new NewsFlashModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(NewsFlashModule instance,
      NewsFlashContract.View view) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
