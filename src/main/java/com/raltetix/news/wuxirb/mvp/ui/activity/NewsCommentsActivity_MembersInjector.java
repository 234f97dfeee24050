/*
 * Fills the injected members of NewsCommentsActivity from three Dagger providers. injectMembers
 * sets the presenter through the base activity's injector and then sets each adapter through its
 * own static setter. The static setters write the package-visible fields directly, so the
 * activity's adapter fields must stay non-private. Whether each get() returns a new object depends
 * on the providers' scopes.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.NewsCommentsPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCommentsActivity_MembersInjector implements MembersInjector<NewsCommentsActivity> {
  private final Provider<NewsCommentsPresenter> mPresenterProvider;

  private final Provider<NewsCommentsAdapter> newsCommentsAdapterProvider;

  private final Provider<CommentsReplyAdapter> commentsReplyAdapterProvider;

  public NewsCommentsActivity_MembersInjector(
      Provider<NewsCommentsPresenter> mPresenterProvider,
      Provider<NewsCommentsAdapter> newsCommentsAdapterProvider,
      Provider<CommentsReplyAdapter> commentsReplyAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.newsCommentsAdapterProvider = newsCommentsAdapterProvider;
    this.commentsReplyAdapterProvider = commentsReplyAdapterProvider;
  }

  public static MembersInjector<NewsCommentsActivity> create(
      Provider<NewsCommentsPresenter> mPresenterProvider,
      Provider<NewsCommentsAdapter> newsCommentsAdapterProvider,
      Provider<CommentsReplyAdapter> commentsReplyAdapterProvider) {
    return new NewsCommentsActivity_MembersInjector(
        mPresenterProvider, newsCommentsAdapterProvider, commentsReplyAdapterProvider);
  }

  @Override
  public void injectMembers(NewsCommentsActivity instance) {
    // The presenter is assigned through the base class injector, because mPresenter is declared in
    // the base activity rather than here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectNewsCommentsAdapter(instance, newsCommentsAdapterProvider.get());
    injectCommentsReplyAdapter(instance, commentsReplyAdapterProvider.get());
  }

  public static void injectNewsCommentsAdapter(
      NewsCommentsActivity instance, NewsCommentsAdapter newsCommentsAdapter) {
    // This is a direct field write, which works only while the field remains package-visible.
    instance.newsCommentsAdapter = newsCommentsAdapter;
  }

  public static void injectCommentsReplyAdapter(
      NewsCommentsActivity instance, CommentsReplyAdapter commentsReplyAdapter) {
    instance.commentsReplyAdapter = commentsReplyAdapter;
  }
}
