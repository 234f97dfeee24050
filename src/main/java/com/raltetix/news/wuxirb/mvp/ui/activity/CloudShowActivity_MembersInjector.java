/*
 * Fills a CloudShowActivity's injected fields from five providers. The presenter goes through the
 * base-activity injector; the WebView, bridge name, share list and share sheet each go through
 * their own static setter. A component creates this with create or the constructor and calls
 * injectMembers on an existing activity. Each call asks every provider for a value, so the
 * provider's scope decides whether instances are shared.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.presenter.CloudShowPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CloudShowActivity_MembersInjector implements MembersInjector<CloudShowActivity> {
  private final Provider<CloudShowPresenter> mPresenterProvider;
  private final Provider<WebView> wbNewsDetailProvider;
  private final Provider<String> jS_OBJ_NAMEProvider;
  private final Provider<List<BTShareBean>> listProvider;
  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  public CloudShowActivity_MembersInjector(
      Provider<CloudShowPresenter> mPresenterProvider,
      Provider<WebView> wbNewsDetailProvider,
      Provider<String> jS_OBJ_NAMEProvider,
      Provider<List<BTShareBean>> listProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.wbNewsDetailProvider = wbNewsDetailProvider;
    this.jS_OBJ_NAMEProvider = jS_OBJ_NAMEProvider;
    this.listProvider = listProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
  }

  public static MembersInjector<CloudShowActivity> create(
      Provider<CloudShowPresenter> mPresenterProvider,
      Provider<WebView> wbNewsDetailProvider,
      Provider<String> jS_OBJ_NAMEProvider,
      Provider<List<BTShareBean>> listProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider) {
    return new CloudShowActivity_MembersInjector(mPresenterProvider, wbNewsDetailProvider, jS_OBJ_NAMEProvider, listProvider, shareBottomSheetProvider);
  }

  @Override
  public void injectMembers(CloudShowActivity instance) {
    // The presenter field belongs to the base activity, so the base class's injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWbNewsDetail(instance, wbNewsDetailProvider.get());
    injectJS_OBJ_NAME(instance, jS_OBJ_NAMEProvider.get());
    injectList(instance, listProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
  }

  /**
   * These static setters write the fields directly, which requires the fields to be non-private
   * and this class to be in the activity's package.
   */
  public static void injectWbNewsDetail(CloudShowActivity instance, WebView wbNewsDetail) {
    instance.wbNewsDetail = wbNewsDetail;
  }

  public static void injectJS_OBJ_NAME(CloudShowActivity instance, String JS_OBJ_NAME) {
    instance.JS_OBJ_NAME = JS_OBJ_NAME;
  }

  public static void injectList(CloudShowActivity instance, List<BTShareBean> list) {
    instance.list = list;
  }

  public static void injectShareBottomSheet(CloudShowActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }
}
