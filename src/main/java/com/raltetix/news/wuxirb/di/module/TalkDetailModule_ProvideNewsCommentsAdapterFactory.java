/*
 * Creates NewsCommentsAdapter instances for Dagger by delegating to
 * TalkDetailModule.provideNewsCommentsAdapter with the View taken from viewProvider. The module
 * and the provider are fixed at construction, while the View is looked up anew on every get().
 * Each call therefore runs the module method once.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkDetailModule_ProvideNewsCommentsAdapterFactory implements Factory<NewsCommentsAdapter> {
  private final TalkDetailModule module;

  private final Provider<TalkDetailContract.View> viewProvider;

  public TalkDetailModule_ProvideNewsCommentsAdapterFactory(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsCommentsAdapter get() {
    return provideNewsCommentsAdapter(module, viewProvider.get());
  }

  public static TalkDetailModule_ProvideNewsCommentsAdapterFactory create(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    return new TalkDetailModule_ProvideNewsCommentsAdapterFactory(module, viewProvider);
  }

  public static NewsCommentsAdapter provideNewsCommentsAdapter(TalkDetailModule instance, TalkDetailContract.View  view) {
    // Because of this check the module method must not return null; if it does, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideNewsCommentsAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
