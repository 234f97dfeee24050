/*
 * Supplies a CommentsReplyActivity with its presenter, through the base-activity injector, and its
 * list adapter from providers. A component calls injectMembers once the activity exists, and each
 * call takes a fresh value from each provider. injectAdapter is a static setter that writes the
 * non-private field directly.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.CommentsReplyPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsReplyActivity_MembersInjector implements MembersInjector<CommentsReplyActivity> {
  private final Provider<CommentsReplyPresenter> mPresenterProvider;
  private final Provider<CommentsReplyAdapter> adapterProvider;

  public CommentsReplyActivity_MembersInjector(
      Provider<CommentsReplyPresenter> mPresenterProvider,
      Provider<CommentsReplyAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CommentsReplyActivity> create(
      Provider<CommentsReplyPresenter> mPresenterProvider,
      Provider<CommentsReplyAdapter> adapterProvider) {
    return new CommentsReplyActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CommentsReplyActivity instance) {
    // The presenter field belongs to the base activity, so it is set before the adapter through
    // the base class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(CommentsReplyActivity instance,
      CommentsReplyAdapter adapter) {
    instance.adapter = adapter;
  }
}
