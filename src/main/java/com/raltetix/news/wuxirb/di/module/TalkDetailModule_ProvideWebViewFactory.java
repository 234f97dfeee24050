/*
 * Supplies the WebView for the talk-detail screen. get() fetches the View from viewProvider and
 * passes it to TalkDetailModule.provideWebView, which builds the WebView from that view's Context.
 * Since get() reads the provider on each call, the View must be available whenever a WebView is
 * requested, not only when the factory is built.
 */
package com.raltetix.news.wuxirb.di.module;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkDetailModule_ProvideWebViewFactory implements Factory<WebView> {
  private final TalkDetailModule module;

  private final Provider<TalkDetailContract.View> viewProvider;

  public TalkDetailModule_ProvideWebViewFactory(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebView get() {
    return provideWebView(module, viewProvider.get());
  }

  public static TalkDetailModule_ProvideWebViewFactory create(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    return new TalkDetailModule_ProvideWebViewFactory(module, viewProvider);
  }

  public static WebView provideWebView(TalkDetailModule instance, TalkDetailContract.View  view) {
    return Preconditions.checkNotNull(instance.provideWebView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
