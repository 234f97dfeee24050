/*
 * A Dagger injector that fills a NewsPaperActivity's presenter and WebView from two providers.
 * create only wraps the providers. Each injectMembers call asks both providers for a value, sets
 * the presenter through the base activity's injector, and then sets webView through the static
 * helper, which can also be called on its own.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.mvp.presenter.NewsPaperPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPaperActivity_MembersInjector implements MembersInjector<NewsPaperActivity> {
  private final Provider<NewsPaperPresenter> mPresenterProvider;

  private final Provider<WebView> webViewProvider;

  public NewsPaperActivity_MembersInjector(Provider<NewsPaperPresenter> mPresenterProvider,
      Provider<WebView> webViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.webViewProvider = webViewProvider;
  }

  public static MembersInjector<NewsPaperActivity> create(
      Provider<NewsPaperPresenter> mPresenterProvider, Provider<WebView> webViewProvider) {
    return new NewsPaperActivity_MembersInjector(mPresenterProvider, webViewProvider);
  }

  @Override
  public void injectMembers(NewsPaperActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // webView stays null until this line runs, and initData uses it without a null check.
    injectWebView(instance, webViewProvider.get());
  }

  /**
   * Injects the webView field. Note that the return type is {@code void} so no further chaining is
   * possible.
   */
  public static void injectWebView(NewsPaperActivity instance, WebView webView) {
    instance.webView = webView;
  }
}
