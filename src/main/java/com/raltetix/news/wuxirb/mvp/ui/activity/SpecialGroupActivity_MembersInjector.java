/*
 * Fills SpecialGroupActivity's six injected fields through Dagger's MembersInjector contract. The
 * presenter goes through the base activity's injector; the bean, share list, progress dialog and
 * two ShareBottomSheet instances are written by static setters. Both sheets share one type, so
 * they are told apart only by the @Named qualifiers "self" and "video", and the component must
 * bind each qualified sheet separately. Every value is taken from its provider on each
 * injectMembers call.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.SpecialGroupPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialGroupActivity_MembersInjector implements MembersInjector<SpecialGroupActivity> {
  private final Provider<SpecialGroupPresenter> mPresenterProvider;

  private final Provider<SpecialInfoBean> specialInfoBeanProvider;

  private final Provider<List<BTShareBean>> listProvider;

  private final Provider<ProgresDialog> dialogProvider;

  // Supplies the sheet bound under the "self" qualifier.
  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  // Supplies the sheet bound under the "video" qualifier; mixing this provider up with the one
  // above would swap the two sheets silently, since the types match.
  private final Provider<ShareBottomSheet> shareBottomSheetVideoProvider;

  // The argument order must match create below; the two ShareBottomSheet providers sit next to
  // each other and have the same type.
  public SpecialGroupActivity_MembersInjector(
      Provider<SpecialGroupPresenter> mPresenterProvider,
      Provider<SpecialInfoBean> specialInfoBeanProvider,
      Provider<List<BTShareBean>> listProvider,
      Provider<ProgresDialog> dialogProvider, Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<ShareBottomSheet> shareBottomSheetVideoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.specialInfoBeanProvider = specialInfoBeanProvider;
    this.listProvider = listProvider;
    this.dialogProvider = dialogProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.shareBottomSheetVideoProvider = shareBottomSheetVideoProvider;
  }

  public static MembersInjector<SpecialGroupActivity> create(
      Provider<SpecialGroupPresenter> mPresenterProvider,
      Provider<SpecialInfoBean> specialInfoBeanProvider,
      Provider<List<BTShareBean>> listProvider,
      Provider<ProgresDialog> dialogProvider, Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<ShareBottomSheet> shareBottomSheetVideoProvider) {
    return new SpecialGroupActivity_MembersInjector(mPresenterProvider, specialInfoBeanProvider, listProvider, dialogProvider, shareBottomSheetProvider, shareBottomSheetVideoProvider);
  }

  @Override
  public void injectMembers(SpecialGroupActivity instance) {
    // The presenter is set first, then the remaining fields in declaration order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSpecialInfoBean(instance, specialInfoBeanProvider.get());
    injectList(instance, listProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectShareBottomSheetVideo(instance, shareBottomSheetVideoProvider.get());
  }

  public static void injectSpecialInfoBean(SpecialGroupActivity instance,
      SpecialInfoBean specialInfoBean) {
    instance.specialInfoBean = specialInfoBean;
  }

  // Stores the provided list object itself on the activity.
  public static void injectList(SpecialGroupActivity instance, List<BTShareBean> list) {
    instance.list = list;
  }

  public static void injectDialog(SpecialGroupActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }

  // The qualifier on the setter records which binding fills shareBottomSheet.
  @Named("self")
  public static void injectShareBottomSheet(SpecialGroupActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  // Same pattern as above, for the "video" binding that fills shareBottomSheetVideo.
  @Named("video")
  public static void injectShareBottomSheetVideo(SpecialGroupActivity instance,
      ShareBottomSheet shareBottomSheetVideo) {
    instance.shareBottomSheetVideo = shareBottomSheetVideo;
  }
}
