/*
 * Provides an Android WebView through the module's provideWebView, which takes the screen's View
 * contract as its input. get() first resolves that view from viewProvider, then passes it with the
 * module to the static proxy, whose null check turns a null result into a NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.mvp.contract.ActivitySignUpDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActivitySignUpDetailModule_ProvideWebViewFactory implements Factory<WebView> {
  private final ActivitySignUpDetailModule module;

  /**
   * Resolved lazily in get(), so the view need not exist when the factory is created, only when a
   * WebView is requested.
   */
  private final Provider<ActivitySignUpDetailContract.View> viewProvider;

  public ActivitySignUpDetailModule_ProvideWebViewFactory(
      ActivitySignUpDetailModule module, Provider<ActivitySignUpDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebView get() {
    return provideWebView(module, viewProvider.get());
  }

  public static ActivitySignUpDetailModule_ProvideWebViewFactory create(
      ActivitySignUpDetailModule module, Provider<ActivitySignUpDetailContract.View> viewProvider) {
    return new ActivitySignUpDetailModule_ProvideWebViewFactory(module, viewProvider);
  }

  /** Proxies {@link ActivitySignUpDetailModule#provideWebView(ActivitySignUpDetailContract.View)}. */
  public static WebView provideWebView(
      ActivitySignUpDetailModule instance, ActivitySignUpDetailContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideWebView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
