/*
 * Supplies the WXHSearchSubscribedArticleAdapter. It resolves WXHSearchContract.View from the
 * provider and has WXHSearchModule.provideWXHSearchSubscribedArticleAdapter build the adapter
 * using that view's context. get() forwards to the static method, which callers may also use
 * directly with a module and view in hand.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchSubscribedArticleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHSearchModule_ProvideWXHSearchSubscribedArticleAdapterFactory implements Factory<WXHSearchSubscribedArticleAdapter> {
  private final WXHSearchModule module;

  /**
   * This is read on every get() rather than at construction, so the view only has to be ready when
   * the adapter is first needed.
   */
  private final Provider<WXHSearchContract.View> viewProvider;

  public WXHSearchModule_ProvideWXHSearchSubscribedArticleAdapterFactory(WXHSearchModule module,
      Provider<WXHSearchContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WXHSearchSubscribedArticleAdapter get() {
    // Nothing is cached here; each call goes through the module.
    return provideWXHSearchSubscribedArticleAdapter(module, viewProvider.get());
  }

  public static WXHSearchModule_ProvideWXHSearchSubscribedArticleAdapterFactory create(
      WXHSearchModule module, Provider<WXHSearchContract.View> viewProvider) {
    return new WXHSearchModule_ProvideWXHSearchSubscribedArticleAdapterFactory(module, viewProvider);
  }

  public static WXHSearchSubscribedArticleAdapter provideWXHSearchSubscribedArticleAdapter(
      WXHSearchModule instance, WXHSearchContract.View view) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideWXHSearchSubscribedArticleAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
