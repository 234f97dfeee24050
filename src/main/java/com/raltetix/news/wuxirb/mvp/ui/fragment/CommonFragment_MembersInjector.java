/*
 * Fills the injected fields of a CommonFragment from five Dagger providers: the presenter, the
 * news list adapter, a share bottom sheet, a content bean used for sharing, and a hide translate
 * animation. The providers are stored at construction. Each injectMembers call takes one value
 * from every provider and writes it into the fragment, the presenter through the shared
 * base-fragment injector and the rest through the static helpers here. The helpers assign the
 * fragment's fields directly, so each can also be used on its own.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.animation.TranslateAnimation;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.presenter.CommonPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonFragment_MembersInjector implements MembersInjector<CommonFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<CommonNewsAdapter> commonAdapterProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<CommonNewContentBean> shareCommonContentBeanProvider;

  private final Provider<TranslateAnimation> translateAniHideProvider;

  public CommonFragment_MembersInjector(Provider<CommonPresenter> mPresenterProvider,
      Provider<CommonNewsAdapter> commonAdapterProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<CommonNewContentBean> shareCommonContentBeanProvider,
      Provider<TranslateAnimation> translateAniHideProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonAdapterProvider = commonAdapterProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.shareCommonContentBeanProvider = shareCommonContentBeanProvider;
    this.translateAniHideProvider = translateAniHideProvider;
  }

  /**
   * Only wraps the five providers; no provider is asked for a value here.
   */
  public static MembersInjector<CommonFragment> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<CommonNewsAdapter> commonAdapterProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<CommonNewContentBean> shareCommonContentBeanProvider,
      Provider<TranslateAnimation> translateAniHideProvider) {
    return new CommonFragment_MembersInjector(mPresenterProvider, commonAdapterProvider, shareBottomSheetProvider, shareCommonContentBeanProvider, translateAniHideProvider);
  }

  @Override
  public void injectMembers(CommonFragment instance) {
    // Fields are filled in a fixed order: presenter, adapter, share sheet, share bean, animation.
    // Each value comes from its provider on this call, so whether two fragments share an instance
    // depends on the bindings of the component.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonAdapter(instance, commonAdapterProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectShareCommonContentBean(instance, shareCommonContentBeanProvider.get());
    injectTranslateAniHide(instance, translateAniHideProvider.get());
  }

  public static void injectCommonAdapter(CommonFragment instance, CommonNewsAdapter commonAdapter) {
    instance.commonAdapter = commonAdapter;
  }

  public static void injectShareBottomSheet(CommonFragment instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  /**
   * The share content bean arrives as an injected object, so the fragment starts with a value here
   * rather than null.
   */
  public static void injectShareCommonContentBean(CommonFragment instance,
      CommonNewContentBean shareCommonContentBean) {
    instance.shareCommonContentBean = shareCommonContentBean;
  }

  /**
   * Writes the hide animation object into the fragment as given by its provider.
   */
  public static void injectTranslateAniHide(CommonFragment instance,
      TranslateAnimation translateAniHide) {
    instance.translateAniHide = translateAniHide;
  }
}
