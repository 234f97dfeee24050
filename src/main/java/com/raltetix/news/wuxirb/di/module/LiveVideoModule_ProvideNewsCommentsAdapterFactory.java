/*
 * Supplies NewsCommentsAdapter for the live-video screen by passing the view from viewProvider to
 * the module's provideNewsCommentsAdapter. The constructor and create only record the module and
 * the provider, and all the work happens in get.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoModule_ProvideNewsCommentsAdapterFactory implements Factory<NewsCommentsAdapter> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoContract.View> viewProvider;

  public LiveVideoModule_ProvideNewsCommentsAdapterFactory(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsCommentsAdapter get() {
    return provideNewsCommentsAdapter(module, viewProvider.get());
  }

  public static LiveVideoModule_ProvideNewsCommentsAdapterFactory create(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    return new LiveVideoModule_ProvideNewsCommentsAdapterFactory(module, viewProvider);
  }

  public static NewsCommentsAdapter provideNewsCommentsAdapter(LiveVideoModule module,
      LiveVideoContract.View view) {
    // The binding is non-nullable: a null adapter from the module throws NullPointerException with
    // this message. Otherwise the module's object is returned unchanged, and every get makes a new
    // module call.
    return Preconditions.checkNotNull(
        module.provideNewsCommentsAdapter(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
