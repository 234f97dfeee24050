/*
 * Dagger members injector for LiveWebviewActivity. It holds three providers and, on injectMembers,
 * takes one value from each and writes it into the activity's presenter, share sheet and dialog
 * fields. The presenter goes through BaseActivity_MembersInjector into the base activity's field,
 * while the other two are set directly.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.presenter.LiveVideoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class LiveWebviewActivity_MembersInjector
    implements MembersInjector<LiveWebviewActivity> {
  private final Provider<LiveVideoPresenter> mPresenterProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<ProgresDialog> dialogProvider;

  public LiveWebviewActivity_MembersInjector(Provider<LiveVideoPresenter> mPresenterProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<ProgresDialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<LiveWebviewActivity> create(
      Provider<LiveVideoPresenter> mPresenterProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<ProgresDialog> dialogProvider) {
    return new LiveWebviewActivity_MembersInjector(mPresenterProvider, shareBottomSheetProvider, dialogProvider);
  }

  /**
   * Calls get() on each provider for every injection, so whether activities share a presenter,
   * sheet or dialog depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(LiveWebviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Writes the field directly, so shareBottomSheet, like dialog, must not be private in
   * LiveWebviewActivity.
   */
  public static void injectShareBottomSheet(LiveWebviewActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  public static void injectDialog(LiveWebviewActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }
}
