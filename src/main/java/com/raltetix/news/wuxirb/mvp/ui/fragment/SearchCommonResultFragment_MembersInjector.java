/*
 * Fills the injected fields of a SearchCommonResultFragment from six Providers, one per field.
 * create only wraps the providers. injectMembers calls get on each provider in a fixed order. The
 * presenter is written through the base fragment injector and the other five fields directly
 * through this class's static methods. Each field receives whatever its provider returns at that
 * moment, so a second injectMembers call may assign new objects if a provider creates them per
 * call.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.presenter.SearchCommonResultPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCommonResultFragment_MembersInjector implements MembersInjector<SearchCommonResultFragment> {
  private final Provider<SearchCommonResultPresenter> mPresenterProvider;

  private final Provider<LayoutManager> layoutManagerProvider;

  private final Provider<CommonNewsAdapter> commonAdapterProvider;

  private final Provider<TranslateAnimation> translateAniHideProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<CommonNewContentBean> shareCommonContentBeanProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public SearchCommonResultFragment_MembersInjector(
      Provider<SearchCommonResultPresenter> mPresenterProvider,
      Provider<LayoutManager> layoutManagerProvider,
      Provider<CommonNewsAdapter> commonAdapterProvider,
      Provider<TranslateAnimation> translateAniHideProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<CommonNewContentBean> shareCommonContentBeanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.commonAdapterProvider = commonAdapterProvider;
    this.translateAniHideProvider = translateAniHideProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.shareCommonContentBeanProvider = shareCommonContentBeanProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<SearchCommonResultFragment> create(
      Provider<SearchCommonResultPresenter> mPresenterProvider,
      Provider<LayoutManager> layoutManagerProvider,
      Provider<CommonNewsAdapter> commonAdapterProvider,
      Provider<TranslateAnimation> translateAniHideProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<CommonNewContentBean> shareCommonContentBeanProvider) {
    return new SearchCommonResultFragment_MembersInjector(
        mPresenterProvider,
        layoutManagerProvider,
        commonAdapterProvider,
        translateAniHideProvider,
        shareBottomSheetProvider,
        shareCommonContentBeanProvider);
  }

  @Override
  public void injectMembers(SearchCommonResultFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector, which sets the base class's
    // mPresenter field; the fragment-specific fields follow in declaration order.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectCommonAdapter(instance, commonAdapterProvider.get());
    injectTranslateAniHide(instance, translateAniHideProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectShareCommonContentBean(instance, shareCommonContentBeanProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package. The same holds
   * for each static inject method below.
   */
  public static void injectLayoutManager(
      SearchCommonResultFragment instance, LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectCommonAdapter(
      SearchCommonResultFragment instance, CommonNewsAdapter commonAdapter) {
    instance.commonAdapter = commonAdapter;
  }

  public static void injectTranslateAniHide(
      SearchCommonResultFragment instance, TranslateAnimation translateAniHide) {
    instance.translateAniHide = translateAniHide;
  }

  /**
   * The share sheet and the bean to share are injected separately; this method sets only the
   * sheet.
   */
  public static void injectShareBottomSheet(
      SearchCommonResultFragment instance, ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  public static void injectShareCommonContentBean(
      SearchCommonResultFragment instance, CommonNewContentBean shareCommonContentBean) {
    instance.shareCommonContentBean = shareCommonContentBean;
  }
}
