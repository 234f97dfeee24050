/*
 * Fills the injected fields of an H5WebviewActivity from three Dagger providers. The presenter
 * goes through the shared BaseActivity injector, while the share sheet and progress dialog are
 * written straight into the activity's fields. Each injectMembers call asks every provider once,
 * so whether activities share an instance depends on how each provider is scoped.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.presenter.LiveVideoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@SuppressWarnings("ALL")
public final class H5WebviewActivity_MembersInjector implements MembersInjector<H5WebviewActivity> {
  private final Provider<LiveVideoPresenter> mPresenterProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<ProgresDialog> dialogProvider;

  /**
   * Only the providers are kept here; no object is requested until injectMembers runs.
   */
  public H5WebviewActivity_MembersInjector(Provider<LiveVideoPresenter> mPresenterProvider, Provider<ShareBottomSheet> shareBottomSheetProvider, Provider<ProgresDialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<H5WebviewActivity> create(
      Provider<LiveVideoPresenter> mPresenterProvider, Provider<ShareBottomSheet> shareBottomSheetProvider, Provider<ProgresDialog> dialogProvider) {
    return new H5WebviewActivity_MembersInjector(mPresenterProvider, shareBottomSheetProvider, dialogProvider);
  }

  @Override
  public void injectMembers(H5WebviewActivity instance) {
    // The presenter lands in the base-class field through that class's own helper, and the two
    // subclass fields follow.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Static so other generated code can set this single field without building an injector; it
   * assigns directly, so the field must stay visible to this package.
   */
  public static void injectShareBottomSheet(H5WebviewActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  public static void injectDialog(H5WebviewActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }
}
