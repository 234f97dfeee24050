/*
 * Fills the dependency fields of a LiveVideoActivity from twelve providers held since
 * construction. The constructor or create stores them, and injectMembers calls get on each in a
 * fixed order, passing each result to a static setter that writes one activity field. The
 * presenter is set through the base activity's injector. The tab adapter, detail bean, three
 * layout managers, broadcasting, comment and reply adapters, footer decoration, share sheet and
 * progress dialog use this class's own setters. The three LinearLayoutManager fields are told
 * apart only by @Named qualifiers and argument position. injectMembers must run before the
 * activity uses these fields.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.presenter.LiveVideoPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LiveVideoBroatCastingAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LiveVideoTabAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

public final class LiveVideoActivity_MembersInjector implements MembersInjector<LiveVideoActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again. Whether
   * that yields new or shared objects is set by each provider's binding.
   */
  private final Provider<LiveVideoPresenter> mPresenterProvider;

  private final Provider<LiveVideoTabAdapter> adapterProvider;

  private final Provider<LiveVideoDetailBean> liveVideoDetailBeanProvider;

  /**
   * These three providers share one type, so only their position in the constructor ties each one
   * to its field. Swapping two of these arguments still compiles and gives a field another field's
   * layout manager.
   */
  private final Provider<LinearLayoutManager> tabLinearLayoutManagerProvider;

  private final Provider<LinearLayoutManager> rvLinearLayoutManagerProvider;

  private final Provider<LinearLayoutManager> rvCommentLinearLayoutManagerProvider;

  private final Provider<LiveVideoBroatCastingAdapter> liveVideoBroatCastingAdapterProvider;

  private final Provider<NewsCommentsAdapter> newsCommentsAdapterProvider;

  private final Provider<FooterDecoration> mFooterDecorationProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<ProgresDialog> dialogProvider;

  private final Provider<CommentsReplyAdapter> commentsReplyAdapterProvider;

  /**
   * Stores the providers in parameter order without null checks, so a null provider fails only
   * when injectMembers calls get on it.
   */
  public LiveVideoActivity_MembersInjector(Provider<LiveVideoPresenter> mPresenterProvider,
      Provider<LiveVideoTabAdapter> adapterProvider,
      Provider<LiveVideoDetailBean> liveVideoDetailBeanProvider,
      Provider<LinearLayoutManager> tabLinearLayoutManagerProvider,
      Provider<LinearLayoutManager> rvLinearLayoutManagerProvider,
      Provider<LinearLayoutManager> rvCommentLinearLayoutManagerProvider,
      Provider<LiveVideoBroatCastingAdapter> liveVideoBroatCastingAdapterProvider,
      Provider<NewsCommentsAdapter> newsCommentsAdapterProvider,
      Provider<FooterDecoration> mFooterDecorationProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider, Provider<ProgresDialog> dialogProvider,
      Provider<CommentsReplyAdapter> commentsReplyAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.liveVideoDetailBeanProvider = liveVideoDetailBeanProvider;
    this.tabLinearLayoutManagerProvider = tabLinearLayoutManagerProvider;
    this.rvLinearLayoutManagerProvider = rvLinearLayoutManagerProvider;
    this.rvCommentLinearLayoutManagerProvider = rvCommentLinearLayoutManagerProvider;
    this.liveVideoBroatCastingAdapterProvider = liveVideoBroatCastingAdapterProvider;
    this.newsCommentsAdapterProvider = newsCommentsAdapterProvider;
    this.mFooterDecorationProvider = mFooterDecorationProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.dialogProvider = dialogProvider;
    this.commentsReplyAdapterProvider = commentsReplyAdapterProvider;
  }

  /**
   * Static factory that forwards every argument unchanged. Its parameter order must stay identical
   * to the constructor's, which matters most for the three LinearLayoutManager providers.
   */
  public static MembersInjector<LiveVideoActivity> create(
      Provider<LiveVideoPresenter> mPresenterProvider,
      Provider<LiveVideoTabAdapter> adapterProvider,
      Provider<LiveVideoDetailBean> liveVideoDetailBeanProvider,
      Provider<LinearLayoutManager> tabLinearLayoutManagerProvider,
      Provider<LinearLayoutManager> rvLinearLayoutManagerProvider,
      Provider<LinearLayoutManager> rvCommentLinearLayoutManagerProvider,
      Provider<LiveVideoBroatCastingAdapter> liveVideoBroatCastingAdapterProvider,
      Provider<NewsCommentsAdapter> newsCommentsAdapterProvider,
      Provider<FooterDecoration> mFooterDecorationProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider, Provider<ProgresDialog> dialogProvider,
      Provider<CommentsReplyAdapter> commentsReplyAdapterProvider) {
    return new LiveVideoActivity_MembersInjector(mPresenterProvider, adapterProvider, liveVideoDetailBeanProvider, tabLinearLayoutManagerProvider, rvLinearLayoutManagerProvider, rvCommentLinearLayoutManagerProvider, liveVideoBroatCastingAdapterProvider, newsCommentsAdapterProvider, mFooterDecorationProvider, shareBottomSheetProvider, dialogProvider, commentsReplyAdapterProvider);
  }

  /**
   * Each setter only assigns a field, so no step reads a field set by an earlier step.
   */
  @Override
  public void injectMembers(LiveVideoActivity instance) {
    // The presenter field is declared on the base activity, so its setter comes from the base
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLiveVideoDetailBean(instance, liveVideoDetailBeanProvider.get());
    injectTabLinearLayoutManager(instance, tabLinearLayoutManagerProvider.get());
    injectRvLinearLayoutManager(instance, rvLinearLayoutManagerProvider.get());
    injectRvCommentLinearLayoutManager(instance, rvCommentLinearLayoutManagerProvider.get());
    injectLiveVideoBroatCastingAdapter(instance, liveVideoBroatCastingAdapterProvider.get());
    injectNewsCommentsAdapter(instance, newsCommentsAdapterProvider.get());
    injectMFooterDecoration(instance, mFooterDecorationProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectCommentsReplyAdapter(instance, commentsReplyAdapterProvider.get());
  }

  /**
   * Each static setter assigns one field directly and can be called on its own to replace a single
   * dependency. The field must be reachable from this package.
   */
  public static void injectAdapter(LiveVideoActivity instance, LiveVideoTabAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLiveVideoDetailBean(LiveVideoActivity instance,
      LiveVideoDetailBean liveVideoDetailBean) {
    instance.liveVideoDetailBean = liveVideoDetailBean;
  }

  @Named("tabLinearLayoutManager")
  public static void injectTabLinearLayoutManager(LiveVideoActivity instance,
      LinearLayoutManager tabLinearLayoutManager) {
    instance.tabLinearLayoutManager = tabLinearLayoutManager;
  }

  @Named("rvLinearLayoutManager")
  public static void injectRvLinearLayoutManager(LiveVideoActivity instance,
      LinearLayoutManager rvLinearLayoutManager) {
    instance.rvLinearLayoutManager = rvLinearLayoutManager;
  }

  @Named("rvCommentLinearLayoutManager")
  public static void injectRvCommentLinearLayoutManager(LiveVideoActivity instance,
      LinearLayoutManager rvCommentLinearLayoutManager) {
    instance.rvCommentLinearLayoutManager = rvCommentLinearLayoutManager;
  }

  public static void injectLiveVideoBroatCastingAdapter(LiveVideoActivity instance,
      LiveVideoBroatCastingAdapter liveVideoBroatCastingAdapter) {
    instance.liveVideoBroatCastingAdapter = liveVideoBroatCastingAdapter;
  }

  public static void injectNewsCommentsAdapter(LiveVideoActivity instance,
      NewsCommentsAdapter newsCommentsAdapter) {
    instance.newsCommentsAdapter = newsCommentsAdapter;
  }

  public static void injectMFooterDecoration(LiveVideoActivity instance,
      FooterDecoration mFooterDecoration) {
    instance.mFooterDecoration = mFooterDecoration;
  }

  public static void injectShareBottomSheet(LiveVideoActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  /**
   * Replaces any progress dialog already in the field, with no check on the old or new value.
   */
  public static void injectDialog(LiveVideoActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }

  /**
   * This is the last setter injectMembers calls. A null adapter would simply be stored, leaving
   * the activity to fail where it uses the field.
   */
  public static void injectCommentsReplyAdapter(LiveVideoActivity instance,
      CommentsReplyAdapter commentsReplyAdapter) {
    instance.commentsReplyAdapter = commentsReplyAdapter;
  }
}
