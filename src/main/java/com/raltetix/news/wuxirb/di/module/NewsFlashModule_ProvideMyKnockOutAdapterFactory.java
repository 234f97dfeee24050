/*
 * Supplies NewsFlashAdapter instances through the module method named provideMyKnockOutAdapter.
 * get() pulls a view from viewProvider, and the static method of the same name passes it on, so
 * the adapter is built from getViewContext(), then rejects a null result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsFlashContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsFlashAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsFlashModule_ProvideMyKnockOutAdapterFactory implements Factory<NewsFlashAdapter> {
  private final NewsFlashModule module;

  private final Provider<NewsFlashContract.View> viewProvider;

  public NewsFlashModule_ProvideMyKnockOutAdapterFactory(NewsFlashModule module,
      Provider<NewsFlashContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsFlashAdapter get() {
    return provideMyKnockOutAdapter(module, viewProvider.get());
  }

  public static NewsFlashModule_ProvideMyKnockOutAdapterFactory create(NewsFlashModule module,
      Provider<NewsFlashContract.View> viewProvider) {
    // Only stores its arguments; no view is requested until get() runs.
    return new NewsFlashModule_ProvideMyKnockOutAdapterFactory(module, viewProvider);
  }

  public static NewsFlashAdapter provideMyKnockOutAdapter(NewsFlashModule instance,
      NewsFlashContract.View view) {
    // A null adapter surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyKnockOutAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
