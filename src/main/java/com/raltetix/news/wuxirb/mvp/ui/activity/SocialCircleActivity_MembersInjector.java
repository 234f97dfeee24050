/*
 * Sets SocialCircleActivity's Dagger-supplied fields. The presenter goes through the base
 * activity's injector, then come the label adapter, the pager adapter and the tab titles.
 * injectMembers asks each Provider once per call, so whether instances are shared depends on how
 * the component supplies them. Each static inject method assigns a single field and can be called
 * on its own.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.SocialCirclePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ItemLabelAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialCircleViewPagerAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialCircleActivity_MembersInjector implements MembersInjector<SocialCircleActivity> {
  private final Provider<SocialCirclePresenter> mPresenterProvider;

  private final Provider<ItemLabelAdapter> itemLabelAdapterProvider;

  private final Provider<SocialCircleViewPagerAdapter> socialCircleViewPagerAdapterProvider;

  private final Provider<String[]> titleProvider;

  public SocialCircleActivity_MembersInjector(Provider<SocialCirclePresenter> mPresenterProvider,
      Provider<ItemLabelAdapter> itemLabelAdapterProvider,
      Provider<SocialCircleViewPagerAdapter> socialCircleViewPagerAdapterProvider,
      Provider<String[]> titleProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.itemLabelAdapterProvider = itemLabelAdapterProvider;
    this.socialCircleViewPagerAdapterProvider = socialCircleViewPagerAdapterProvider;
    this.titleProvider = titleProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the component uses it to obtain the
   * injector.
   */
  public static MembersInjector<SocialCircleActivity> create(
      Provider<SocialCirclePresenter> mPresenterProvider,
      Provider<ItemLabelAdapter> itemLabelAdapterProvider,
      Provider<SocialCircleViewPagerAdapter> socialCircleViewPagerAdapterProvider,
      Provider<String[]> titleProvider) {
    return new SocialCircleActivity_MembersInjector(mPresenterProvider, itemLabelAdapterProvider, socialCircleViewPagerAdapterProvider, titleProvider);
  }

  @Override
  public void injectMembers(SocialCircleActivity instance) {
    // The presenter field is declared in the base activity, so that class's injector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectItemLabelAdapter(instance, itemLabelAdapterProvider.get());
    injectSocialCircleViewPagerAdapter(instance, socialCircleViewPagerAdapterProvider.get());
    // When injectMembers returns, all four fields are set, which initData relies on when it uses
    // title and the label adapter.
    injectTitle(instance, titleProvider.get());
  }

  public static void injectItemLabelAdapter(SocialCircleActivity instance,
      ItemLabelAdapter itemLabelAdapter) {
    instance.itemLabelAdapter = itemLabelAdapter;
  }

  public static void injectSocialCircleViewPagerAdapter(SocialCircleActivity instance,
      SocialCircleViewPagerAdapter socialCircleViewPagerAdapter) {
    instance.socialCircleViewPagerAdapter = socialCircleViewPagerAdapter;
  }

  public static void injectTitle(SocialCircleActivity instance, String[] title) {
    instance.title = title;
  }
}
