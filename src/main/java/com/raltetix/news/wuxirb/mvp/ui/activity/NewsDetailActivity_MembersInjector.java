/*
 * Fills the dependency-injected fields of a NewsDetailActivity from seven providers that are
 * passed in once at construction and kept for the injector's lifetime. Each call to injectMembers
 * asks every provider for a value. It sets the presenter through the shared base-activity
 * injector, then assigns the six activity-specific fields through static setters. Those setters
 * write package-visible fields of the activity directly, so they can also be called on their own
 * with a ready-made value, and this class must stay in the activity's package.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.presenter.NewsDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  /**
   * Supplies the presenter, which is stored in the base activity's field rather than in one
   * declared by NewsDetailActivity.
   */
  private final Provider<NewsDetailPresenter> mPresenterProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<NewsCommentsAdapter> newsCommentsAdapterProvider;

  private final Provider<NewsDetailBean> newsDetailBeanProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<CommentsReplyAdapter> commentsReplyAdapterProvider;

  private final Provider<ProgresDialog> dialogProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs, so
   * building the injector does not touch any activity.
   */
  public NewsDetailActivity_MembersInjector(Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<NewsCommentsAdapter> newsCommentsAdapterProvider,
      Provider<NewsDetailBean> newsDetailBeanProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<CommentsReplyAdapter> commentsReplyAdapterProvider,
      Provider<ProgresDialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.newsCommentsAdapterProvider = newsCommentsAdapterProvider;
    this.newsDetailBeanProvider = newsDetailBeanProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.commentsReplyAdapterProvider = commentsReplyAdapterProvider;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Static factory that forwards the seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<NewsDetailActivity> create(
      Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<NewsCommentsAdapter> newsCommentsAdapterProvider,
      Provider<NewsDetailBean> newsDetailBeanProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<CommentsReplyAdapter> commentsReplyAdapterProvider,
      Provider<ProgresDialog> dialogProvider) {
    return new NewsDetailActivity_MembersInjector(mPresenterProvider, shareBottomSheetProvider, newsCommentsAdapterProvider, newsDetailBeanProvider, layoutManagerProvider, commentsReplyAdapterProvider, dialogProvider);
  }

  /**
   * Calls get() on each provider once per injection, so whether the activity receives a new or a
   * shared object depends on how each provider is scoped. The presenter is set first, and a
   * provider that throws leaves the fields after it unassigned.
   */
  @Override
  public void injectMembers(NewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectNewsCommentsAdapter(instance, newsCommentsAdapterProvider.get());
    injectNewsDetailBean(instance, newsDetailBeanProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectCommentsReplyAdapter(instance, commentsReplyAdapterProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Each static setter overwrites one field with no null check, so passing null clears that field.
   */
  public static void injectShareBottomSheet(NewsDetailActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  public static void injectNewsCommentsAdapter(NewsDetailActivity instance,
      NewsCommentsAdapter newsCommentsAdapter) {
    instance.newsCommentsAdapter = newsCommentsAdapter;
  }

  public static void injectNewsDetailBean(NewsDetailActivity instance,
      NewsDetailBean newsDetailBean) {
    instance.newsDetailBean = newsDetailBean;
  }

  public static void injectLayoutManager(NewsDetailActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectCommentsReplyAdapter(NewsDetailActivity instance,
      CommentsReplyAdapter commentsReplyAdapter) {
    instance.commentsReplyAdapter = commentsReplyAdapter;
  }

  public static void injectDialog(NewsDetailActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }
}
