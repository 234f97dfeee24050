/*
 * Supplies the WebView bound in NewsPaperModule. get() reads a view from viewProvider, and the
 * static provideWebView has the module construct a WebView from that view's context, failing on a
 * null return.
 */
package com.raltetix.news.wuxirb.di.module;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.mvp.contract.NewsPaperContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsPaperModule_ProvideWebViewFactory implements Factory<WebView> {
  private final NewsPaperModule module;

  private final Provider<NewsPaperContract.View> viewProvider;

  public NewsPaperModule_ProvideWebViewFactory(NewsPaperModule module,
      Provider<NewsPaperContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebView get() {
    // Each call builds another WebView through the module rather than reusing one.
    return provideWebView(module, viewProvider.get());
  }

  public static NewsPaperModule_ProvideWebViewFactory create(NewsPaperModule module,
      Provider<NewsPaperContract.View> viewProvider) {
    return new NewsPaperModule_ProvideWebViewFactory(module, viewProvider);
  }

  public static WebView provideWebView(NewsPaperModule instance, NewsPaperContract.View view) {
    // checkNotNull returns the WebView or throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWebView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
