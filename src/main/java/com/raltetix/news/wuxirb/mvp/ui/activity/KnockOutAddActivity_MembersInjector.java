/*
 * Injects KnockOutAddActivity's presenter and its mAdapter grid image adapter from two providers,
 * calling get on each once per injectMembers call, presenter first.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.KnockOutAddPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.GridImageAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnockOutAddActivity_MembersInjector implements MembersInjector<KnockOutAddActivity> {
  private final Provider<KnockOutAddPresenter> mPresenterProvider;

  private final Provider<GridImageAdapter> mAdapterProvider;

  public KnockOutAddActivity_MembersInjector(Provider<KnockOutAddPresenter> mPresenterProvider,
      Provider<GridImageAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<KnockOutAddActivity> create(
      Provider<KnockOutAddPresenter> mPresenterProvider,
      Provider<GridImageAdapter> mAdapterProvider) {
    return new KnockOutAddActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(KnockOutAddActivity instance) {
    // The presenter field belongs to the base activity, so it is set through the base class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must not be private in the activity.
   */
  public static void injectMAdapter(KnockOutAddActivity instance, GridImageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
