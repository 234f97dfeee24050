/*
 * Supplies a WebView for the cloud-show screen: get() resolves the view from viewProvider and
 * passes it with CloudShowModule to the static proxy, which calls provideWebView and throws
 * NullPointerException on a null return.
 */
package com.raltetix.news.wuxirb.di.module;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.mvp.contract.CloudShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CloudShowModule_ProvideWebViewFactory implements Factory<WebView> {
  private final CloudShowModule module;

  private final Provider<CloudShowContract.View> viewProvider;

  public CloudShowModule_ProvideWebViewFactory(
      CloudShowModule module, Provider<CloudShowContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebView get() {
    // Each call resolves the view and runs the module method again, and the module constructs a
    // new WebView from the view's Context every time it is invoked.
    return provideWebView(module, viewProvider.get());
  }

  public static CloudShowModule_ProvideWebViewFactory create(
      CloudShowModule module, Provider<CloudShowContract.View> viewProvider) {
    return new CloudShowModule_ProvideWebViewFactory(module, viewProvider);
  }

  /** Proxies {@link CloudShowModule#provideWebView(CloudShowContract.View)}. */
  public static WebView provideWebView(CloudShowModule instance, CloudShowContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideWebView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
