/*
 * Fills a VerticalVideoActivity's presenter, progress dialog and share bottom sheet from three
 * providers kept since construction. injectMembers sets them in that order and calls get on each
 * provider anew per call.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.presenter.VerticalVideoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class VerticalVideoActivity_MembersInjector implements MembersInjector<VerticalVideoActivity> {
  private final Provider<VerticalVideoPresenter> mPresenterProvider;

  private final Provider<ProgresDialog> dialogProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  /**
   * The parameter order here is presenter, dialog, share sheet, unlike VideoDetailActivity's
   * injector, which takes the share sheet before the dialog. The types differ, so a wrong order
   * fails to compile.
   */
  public VerticalVideoActivity_MembersInjector(
      Provider<VerticalVideoPresenter> mPresenterProvider,
      Provider<ProgresDialog> dialogProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dialogProvider = dialogProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
  }

  public static MembersInjector<VerticalVideoActivity> create(
      Provider<VerticalVideoPresenter> mPresenterProvider,
      Provider<ProgresDialog> dialogProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider) {
    return new VerticalVideoActivity_MembersInjector(mPresenterProvider, dialogProvider, shareBottomSheetProvider);
  }

  @Override
  public void injectMembers(VerticalVideoActivity instance) {
    // The presenter goes through the base injector. A throwing get stops the method and leaves the
    // dialog and share sheet unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
  }

  /**
   * A plain field write with no null check.
   */
  public static void injectDialog(VerticalVideoActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectShareBottomSheet(VerticalVideoActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }
}
