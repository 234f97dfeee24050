/*
 * Fills HomeWXGCFragment's five injected fields from providers: the presenter through the base
 * fragment's injector, then a view pager adapter, two popup adapters and a progress dialog. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. Each static inject method writes one field directly, so a caller can set a single field
 * without building the whole injector.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import com.raltetix.news.wuxirb.mvp.presenter.HomeWXGCPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HomeViewPagerAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PopupRongMeiAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PopupTitleAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class HomeWXGCFragment_MembersInjector implements MembersInjector<HomeWXGCFragment> {
  private final Provider<HomeWXGCPresenter> mPresenterProvider;

  private final Provider<HomeViewPagerAdapter> homeViewPagerAdapterProvider;

  private final Provider<PopupTitleAdapter> popupTitleAdapterProvider;

  private final Provider<PopupRongMeiAdapter> popupRongMeiAdapterProvider;

  private final Provider<ProgresDialog> mDialogDplProvider;

  public HomeWXGCFragment_MembersInjector(
      Provider<HomeWXGCPresenter> mPresenterProvider,
      Provider<HomeViewPagerAdapter> homeViewPagerAdapterProvider,
      Provider<PopupTitleAdapter> popupTitleAdapterProvider,
      Provider<PopupRongMeiAdapter> popupRongMeiAdapterProvider,
      Provider<ProgresDialog> mDialogDplProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.homeViewPagerAdapterProvider = homeViewPagerAdapterProvider;
    this.popupTitleAdapterProvider = popupTitleAdapterProvider;
    this.popupRongMeiAdapterProvider = popupRongMeiAdapterProvider;
    this.mDialogDplProvider = mDialogDplProvider;
  }

  public static MembersInjector<HomeWXGCFragment> create(
      Provider<HomeWXGCPresenter> mPresenterProvider,
      Provider<HomeViewPagerAdapter> homeViewPagerAdapterProvider,
      Provider<PopupTitleAdapter> popupTitleAdapterProvider,
      Provider<PopupRongMeiAdapter> popupRongMeiAdapterProvider,
      Provider<ProgresDialog> mDialogDplProvider) {
    return new HomeWXGCFragment_MembersInjector(mPresenterProvider, homeViewPagerAdapterProvider, popupTitleAdapterProvider, popupRongMeiAdapterProvider, mDialogDplProvider);
  }

  /**
   * Sets the presenter first, then the three adapters, then the dialog. Each provider's get() is
   * called once per call, and the value it returns is stored as is.
   */
  @Override
  public void injectMembers(HomeWXGCFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectHomeViewPagerAdapter(instance, homeViewPagerAdapterProvider.get());
    injectPopupTitleAdapter(instance, popupTitleAdapterProvider.get());
    injectPopupRongMeiAdapter(instance, popupRongMeiAdapterProvider.get());
    injectMDialogDpl(instance, mDialogDplProvider.get());
  }

  /**
   * Writes straight into the fragment's field, so the field must be visible from this package,
   * where this class sits next to the fragment.
   */
  public static void injectHomeViewPagerAdapter(HomeWXGCFragment instance,
      HomeViewPagerAdapter homeViewPagerAdapter) {
    instance.homeViewPagerAdapter = homeViewPagerAdapter;
  }

  public static void injectPopupTitleAdapter(HomeWXGCFragment instance,
      PopupTitleAdapter popupTitleAdapter) {
    instance.popupTitleAdapter = popupTitleAdapter;
  }

  public static void injectPopupRongMeiAdapter(HomeWXGCFragment instance,
      PopupRongMeiAdapter popupRongMeiAdapter) {
    instance.popupRongMeiAdapter = popupRongMeiAdapter;
  }

  /**
   * Stores whatever dialog the provider gave, replacing any dialog the fragment already held.
   */
  public static void injectMDialogDpl(HomeWXGCFragment instance, ProgresDialog mDialogDpl) {
    instance.mDialogDpl = mDialogDpl;
  }
}
