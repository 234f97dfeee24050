/*
 * Fills a VideoDetailActivity's presenter, share bottom sheet and progress dialog from three
 * providers kept since construction. injectMembers sets the presenter through the base activity's
 * injector, then the share sheet, then the dialog, calling get on each provider anew per call.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.presenter.VideoDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<VideoDetailPresenter> mPresenterProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<ProgresDialog> dialogProvider;

  public VideoDetailActivity_MembersInjector(
      Provider<VideoDetailPresenter> mPresenterProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<ProgresDialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<VideoDetailPresenter> mPresenterProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<ProgresDialog> dialogProvider) {
    return new VideoDetailActivity_MembersInjector(mPresenterProvider, shareBottomSheetProvider, dialogProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // A throwing get stops the method before the share sheet and dialog are set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * A public static setter with no null check, so a null from the provider is stored as is.
   */
  public static void injectShareBottomSheet(VideoDetailActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  public static void injectDialog(VideoDetailActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }
}
