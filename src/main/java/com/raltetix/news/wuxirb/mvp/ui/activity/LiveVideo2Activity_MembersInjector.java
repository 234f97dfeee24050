/*
 * Fills the dependency fields of a LiveVideo2Activity from five providers held since construction.
 * The constructor or create stores the providers, and injectMembers then calls get on each one in
 * turn. Each result goes to a static setter that writes a single field of the activity. The
 * presenter goes through the base activity's injector, while the detail bean, progress dialog,
 * share sheet and bottom sheet dialog go through this class's own setters. injectMembers must run
 * before the activity reads any of these fields, or they stay null.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.presenter.LiveVideo2Presenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class LiveVideo2Activity_MembersInjector implements MembersInjector<LiveVideo2Activity> {
  /**
   * One provider per injected field. Each is asked again on every injectMembers call, so whether
   * get returns a fresh or a shared object is decided by the provider, not here.
   */
  private final Provider<LiveVideo2Presenter> mPresenterProvider;

  private final Provider<LiveVideoDetailBean> liveVideoDetailBeanProvider;

  private final Provider<ProgresDialog> dialogProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<BottomSheetDialog> bottomSheetDialogProvider;

  public LiveVideo2Activity_MembersInjector(Provider<LiveVideo2Presenter> mPresenterProvider,
      Provider<LiveVideoDetailBean> liveVideoDetailBeanProvider,
      Provider<ProgresDialog> dialogProvider, Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<BottomSheetDialog> bottomSheetDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.liveVideoDetailBeanProvider = liveVideoDetailBeanProvider;
    this.dialogProvider = dialogProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.bottomSheetDialogProvider = bottomSheetDialogProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so its parameter order must stay the
   * same as the constructor's.
   */
  public static MembersInjector<LiveVideo2Activity> create(
      Provider<LiveVideo2Presenter> mPresenterProvider,
      Provider<LiveVideoDetailBean> liveVideoDetailBeanProvider,
      Provider<ProgresDialog> dialogProvider, Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<BottomSheetDialog> bottomSheetDialogProvider) {
    return new LiveVideo2Activity_MembersInjector(mPresenterProvider, liveVideoDetailBeanProvider,
        dialogProvider, shareBottomSheetProvider, bottomSheetDialogProvider);
  }

  @Override
  public void injectMembers(LiveVideo2Activity instance) {
    // The presenter field belongs to the base activity, so its setter comes from the base injector
    // rather than from this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLiveVideoDetailBean(instance, liveVideoDetailBeanProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectBottomSheetDialog(instance, bottomSheetDialogProvider.get());
  }

  /**
   * Each static setter writes straight to one activity field, so that field must be reachable from
   * this package. A setter can also be called without any provider to set that single field
   * directly.
   */
  public static void injectLiveVideoDetailBean(LiveVideo2Activity instance,
      LiveVideoDetailBean liveVideoDetailBean) {
    instance.liveVideoDetailBean = liveVideoDetailBean;
  }

  public static void injectDialog(LiveVideo2Activity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectShareBottomSheet(LiveVideo2Activity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  public static void injectBottomSheetDialog(LiveVideo2Activity instance,
      BottomSheetDialog bottomSheetDialog) {
    instance.bottomSheetDialog = bottomSheetDialog;
  }
}
