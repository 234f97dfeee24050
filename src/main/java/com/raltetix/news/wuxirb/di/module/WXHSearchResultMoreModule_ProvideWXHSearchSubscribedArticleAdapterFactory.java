/*
 * Dagger factory for WXHSearchSubscribedArticleAdapter, following the same path as the
 * public-number adapter factory: get() resolves the View, passes it to the module, and the module
 * constructs the adapter from the view's context. The constructor and create() only store their
 * arguments, so the View is not touched until get() runs.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchResultMoreContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchSubscribedArticleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchResultMoreModule_ProvideWXHSearchSubscribedArticleAdapterFactory implements Factory<WXHSearchSubscribedArticleAdapter> {
  private final WXHSearchResultMoreModule module;

  private final Provider<WXHSearchResultMoreContract.View> viewProvider;

  public WXHSearchResultMoreModule_ProvideWXHSearchSubscribedArticleAdapterFactory(WXHSearchResultMoreModule module, Provider<WXHSearchResultMoreContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WXHSearchSubscribedArticleAdapter get() {
    // A fresh View lookup and a new adapter come from each call, so this factory caches nothing.
    return provideWXHSearchSubscribedArticleAdapter(module, viewProvider.get());
  }

  public static WXHSearchResultMoreModule_ProvideWXHSearchSubscribedArticleAdapterFactory create(WXHSearchResultMoreModule module, Provider<WXHSearchResultMoreContract.View> viewProvider) {
    return new WXHSearchResultMoreModule_ProvideWXHSearchSubscribedArticleAdapterFactory(module, viewProvider);
  }

  /** Proxies {@link WXHSearchResultMoreModule#provideWXHSearchSubscribedArticleAdapter(WXHSearchResultMoreContract.View)}. */
  public static WXHSearchSubscribedArticleAdapter provideWXHSearchSubscribedArticleAdapter(WXHSearchResultMoreModule instance, WXHSearchResultMoreContract.View view) {
    // If the module ever returns null, this throws a NullPointerException carrying the message
    // below instead of passing null on.
    return Preconditions.checkNotNull(instance.provideWXHSearchSubscribedArticleAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
