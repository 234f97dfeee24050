/*
 * Injects KnockDetailActivity's presenter and five @Inject fields from providers supplied when the
 * injector is built. injectMembers calls get on each provider once per call, in a fixed order. The
 * presenter goes in first through the base activity's injector. Next come the reply adapter, image
 * adapter, grid spacing decoration, grid layout manager and reply layout manager. The static
 * inject methods write the activity's fields directly, which is why those fields are not private.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.app.photo.FullyGridLayoutManager;
import com.raltetix.news.wuxirb.mvp.presenter.KnockDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ImageShowAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.KnockDetailReplyAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnockDetailActivity_MembersInjector implements MembersInjector<KnockDetailActivity> {
  private final Provider<KnockDetailPresenter> mPresenterProvider;

  private final Provider<KnockDetailReplyAdapter> knockDetailReplyAdapterProvider;

  private final Provider<ImageShowAdapter> imageShowAdapterProvider;

  private final Provider<GridSpacingItemDecoration> gridSpacingItemDecorationProvider;

  private final Provider<FullyGridLayoutManager> gridLayoutManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerReplyProvider;

  /**
   * Only stores the providers; no dependency is obtained until injectMembers runs.
   */
  public KnockDetailActivity_MembersInjector(
      Provider<KnockDetailPresenter> mPresenterProvider,
      Provider<KnockDetailReplyAdapter> knockDetailReplyAdapterProvider,
      Provider<ImageShowAdapter> imageShowAdapterProvider,
      Provider<GridSpacingItemDecoration> gridSpacingItemDecorationProvider,
      Provider<FullyGridLayoutManager> gridLayoutManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerReplyProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.knockDetailReplyAdapterProvider = knockDetailReplyAdapterProvider;
    this.imageShowAdapterProvider = imageShowAdapterProvider;
    this.gridSpacingItemDecorationProvider = gridSpacingItemDecorationProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.linearLayoutManagerReplyProvider = linearLayoutManagerReplyProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<KnockDetailActivity> create(
      Provider<KnockDetailPresenter> mPresenterProvider,
      Provider<KnockDetailReplyAdapter> knockDetailReplyAdapterProvider,
      Provider<ImageShowAdapter> imageShowAdapterProvider,
      Provider<GridSpacingItemDecoration> gridSpacingItemDecorationProvider,
      Provider<FullyGridLayoutManager> gridLayoutManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerReplyProvider) {
    return new KnockDetailActivity_MembersInjector(mPresenterProvider, knockDetailReplyAdapterProvider, imageShowAdapterProvider, gridSpacingItemDecorationProvider, gridLayoutManagerProvider, linearLayoutManagerReplyProvider);
  }

  @Override
  public void injectMembers(KnockDetailActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector because that field belongs to the
    // base activity, not to KnockDetailActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectKnockDetailReplyAdapter(instance, knockDetailReplyAdapterProvider.get());
    injectImageShowAdapter(instance, imageShowAdapterProvider.get());
    injectGridSpacingItemDecoration(instance, gridSpacingItemDecorationProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectLinearLayoutManagerReply(instance, linearLayoutManagerReplyProvider.get());
  }

  /**
   * Static setters that assign one field each; they can be called on their own, without a
   * provider.
   */
  public static void injectKnockDetailReplyAdapter(KnockDetailActivity instance,
      KnockDetailReplyAdapter knockDetailReplyAdapter) {
    instance.knockDetailReplyAdapter = knockDetailReplyAdapter;
  }

  public static void injectImageShowAdapter(KnockDetailActivity instance,
      ImageShowAdapter imageShowAdapter) {
    instance.imageShowAdapter = imageShowAdapter;
  }

  public static void injectGridSpacingItemDecoration(KnockDetailActivity instance,
      GridSpacingItemDecoration gridSpacingItemDecoration) {
    instance.gridSpacingItemDecoration = gridSpacingItemDecoration;
  }

  public static void injectGridLayoutManager(KnockDetailActivity instance,
      FullyGridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  public static void injectLinearLayoutManagerReply(KnockDetailActivity instance,
      LinearLayoutManager linearLayoutManagerReply) {
    instance.linearLayoutManagerReply = linearLayoutManagerReply;
  }
}
