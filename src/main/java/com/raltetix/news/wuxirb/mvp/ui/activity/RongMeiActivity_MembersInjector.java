/*
 * Fills the injectable fields of a RongMeiActivity from five providers. injectMembers asks each
 * provider for a value once per call and assigns it. The presenter goes through the base
 * activity's injector; the adapter, layout manager, share bean and share sheet go through the
 * static helpers below. Whether repeated injections share an instance depends on the providers,
 * not on this class.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.raltetix.news.wuxirb.mvp.presenter.RongMeiPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RongMeiActivity_MembersInjector implements MembersInjector<RongMeiActivity> {
  /**
   * Source of the presenter, which is stored into the mPresenter field defined by the base
   * activity.
   */
  private final Provider<RongMeiPresenter> mPresenterProvider;

  private final Provider<CommonAdapter> commonAdapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<CommonContentBean> shareCommonContentBeanProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  public RongMeiActivity_MembersInjector(
      Provider<RongMeiPresenter> mPresenterProvider,
      Provider<CommonAdapter> commonAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<CommonContentBean> shareCommonContentBeanProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonAdapterProvider = commonAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.shareCommonContentBeanProvider = shareCommonContentBeanProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<RongMeiActivity> create(
      Provider<RongMeiPresenter> mPresenterProvider,
      Provider<CommonAdapter> commonAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<CommonContentBean> shareCommonContentBeanProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider) {
    return new RongMeiActivity_MembersInjector(mPresenterProvider, commonAdapterProvider, layoutManagerProvider, shareCommonContentBeanProvider, shareBottomSheetProvider);
  }

  @Override
  public void injectMembers(RongMeiActivity instance) {
    // The presenter is assigned first and the other four follow in a fixed order; no assignment
    // depends on another.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonAdapter(instance, commonAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectShareCommonContentBean(instance, shareCommonContentBeanProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
  }

  /**
   * Each static helper writes one package-visible field directly, so a single field can be set
   * without a full injectMembers pass.
   */
  public static void injectCommonAdapter(RongMeiActivity instance, CommonAdapter commonAdapter) {
    instance.commonAdapter = commonAdapter;
  }

  public static void injectLayoutManager(RongMeiActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectShareCommonContentBean(RongMeiActivity instance,
      CommonContentBean shareCommonContentBean) {
    instance.shareCommonContentBean = shareCommonContentBean;
  }

  public static void injectShareBottomSheet(RongMeiActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }
}
