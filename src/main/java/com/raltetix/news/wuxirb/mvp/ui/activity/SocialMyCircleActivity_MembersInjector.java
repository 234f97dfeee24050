/*
 * Assigns SocialMyCircleActivity's presenter and card adapter from Dagger providers. The presenter
 * goes through the base activity's injector because that field is declared there. Each
 * injectMembers call asks both providers for a value.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.SocialMyCirclePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialPersonDetailAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMyCircleActivity_MembersInjector implements MembersInjector<SocialMyCircleActivity> {
  private final Provider<SocialMyCirclePresenter> mPresenterProvider;

  private final Provider<SocialPersonDetailAdapter> adapterProvider;

  public SocialMyCircleActivity_MembersInjector(
      Provider<SocialMyCirclePresenter> mPresenterProvider,
      Provider<SocialPersonDetailAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SocialMyCircleActivity> create(
      Provider<SocialMyCirclePresenter> mPresenterProvider,
      Provider<SocialPersonDetailAdapter> adapterProvider) {
    return new SocialMyCircleActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SocialMyCircleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Must run before initData, which calls setItemPicWidth and getmData on this adapter.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SocialMyCircleActivity instance,
      SocialPersonDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
