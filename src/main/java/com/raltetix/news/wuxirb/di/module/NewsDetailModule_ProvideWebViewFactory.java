/*
 * Supplies the WebView bound in NewsDetailModule. get() fetches a view from viewProvider, and the
 * static provideWebView asks the module to make a WebView with that view's context, throwing if
 * the module gives back null.
 */
package com.raltetix.news.wuxirb.di.module;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsDetailModule_ProvideWebViewFactory implements Factory<WebView> {
  private final NewsDetailModule module;

  private final Provider<NewsDetailContract.View> viewProvider;

  public NewsDetailModule_ProvideWebViewFactory(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebView get() {
    // Each call constructs another WebView through the module; this class does not reuse one.
    return provideWebView(module, viewProvider.get());
  }

  public static NewsDetailModule_ProvideWebViewFactory create(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    return new NewsDetailModule_ProvideWebViewFactory(module, viewProvider);
  }

  public static WebView provideWebView(NewsDetailModule instance, NewsDetailContract.View view) {
    // Fails with NullPointerException and this message on a null result.
    return Preconditions.checkNotNull(instance.provideWebView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
