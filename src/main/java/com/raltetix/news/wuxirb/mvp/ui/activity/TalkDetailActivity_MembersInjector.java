/*
 * Fills the injectable fields of a TalkDetailActivity from eight javax.inject Providers. The
 * providers are passed in once, through the constructor or the static create factory, and kept for
 * the injector's lifetime. injectMembers takes one instance from each provider and hands it to a
 * static setter that writes the activity field directly, so those fields cannot be private. The
 * order is: presenter (through the base activity's injector), then web view, bean, layout manager,
 * share sheet, the two adapters and the dialog. Each call to injectMembers calls get on every
 * provider again, so whether instances are shared depends on how each provider is scoped.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.TalkDetailBean;
import com.raltetix.news.wuxirb.mvp.presenter.TalkDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class TalkDetailActivity_MembersInjector implements MembersInjector<TalkDetailActivity> {
  /**
   * Supplies the presenter, which is set through BaseActivity_MembersInjector rather than a setter
   * in this class.
   */
  private final Provider<TalkDetailPresenter> mPresenterProvider;

  private final Provider<WebView> wbNewsDetailProvider;

  private final Provider<TalkDetailBean> talkDetailBeanProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<NewsCommentsAdapter> newsCommentsAdapterProvider;

  private final Provider<CommentsReplyAdapter> commentsReplyAdapterProvider;

  private final Provider<ProgresDialog> dialogProvider;

  public TalkDetailActivity_MembersInjector(
      Provider<TalkDetailPresenter> mPresenterProvider,
      Provider<WebView> wbNewsDetailProvider,
      Provider<TalkDetailBean> talkDetailBeanProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<NewsCommentsAdapter> newsCommentsAdapterProvider,
      Provider<CommentsReplyAdapter> commentsReplyAdapterProvider,
      Provider<ProgresDialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.wbNewsDetailProvider = wbNewsDetailProvider;
    this.talkDetailBeanProvider = talkDetailBeanProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.newsCommentsAdapterProvider = newsCommentsAdapterProvider;
    this.commentsReplyAdapterProvider = commentsReplyAdapterProvider;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Only wraps the constructor. Every parameter has a distinct type, so a call with the providers
   * in the wrong order fails to compile instead of mixing them up.
   */
  public static MembersInjector<TalkDetailActivity> create(
      Provider<TalkDetailPresenter> mPresenterProvider,
      Provider<WebView> wbNewsDetailProvider,
      Provider<TalkDetailBean> talkDetailBeanProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<NewsCommentsAdapter> newsCommentsAdapterProvider,
      Provider<CommentsReplyAdapter> commentsReplyAdapterProvider,
      Provider<ProgresDialog> dialogProvider) {
    return new TalkDetailActivity_MembersInjector(mPresenterProvider, wbNewsDetailProvider, talkDetailBeanProvider, layoutManagerProvider, shareBottomSheetProvider, newsCommentsAdapterProvider, commentsReplyAdapterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(TalkDetailActivity instance) {
    // The presenter goes in first. Each get runs here at injection time, so a provider that throws
    // stops the method and leaves every later field unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWbNewsDetail(instance, wbNewsDetailProvider.get());
    injectTalkDetailBean(instance, talkDetailBeanProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectNewsCommentsAdapter(instance, newsCommentsAdapterProvider.get());
    injectCommentsReplyAdapter(instance, commentsReplyAdapterProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Public and static, so one field can be set without an injector instance. There is no null
   * check, so whatever the provider returned, null included, is stored as is.
   */
  public static void injectWbNewsDetail(TalkDetailActivity instance, WebView wbNewsDetail) {
    instance.wbNewsDetail = wbNewsDetail;
  }

  public static void injectTalkDetailBean(TalkDetailActivity instance, TalkDetailBean talkDetailBean) {
    instance.talkDetailBean = talkDetailBean;
  }

  public static void injectLayoutManager(TalkDetailActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectShareBottomSheet(TalkDetailActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  public static void injectNewsCommentsAdapter(TalkDetailActivity instance,
      NewsCommentsAdapter newsCommentsAdapter) {
    instance.newsCommentsAdapter = newsCommentsAdapter;
  }

  public static void injectCommentsReplyAdapter(TalkDetailActivity instance,
      CommentsReplyAdapter commentsReplyAdapter) {
    instance.commentsReplyAdapter = commentsReplyAdapter;
  }

  public static void injectDialog(TalkDetailActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }
}
