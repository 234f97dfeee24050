/*
 * Injects the two members ReportActivity needs: the presenter through the base activity's injector
 * and the adapter by assigning its package-private field. The providers are held, and each
 * injectMembers call asks them for instances.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.ReportPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ReportAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportPresenter> mPresenterProvider;

  private final Provider<ReportAdapter> adapterProvider;

  public ReportActivity_MembersInjector(Provider<ReportPresenter> mPresenterProvider,
      Provider<ReportAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ReportPresenter> mPresenterProvider, Provider<ReportAdapter> adapterProvider) {
    return new ReportActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // Presenter first, then adapter; each comes from a fresh get call, so whether instances are
    // shared depends on the providers passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ReportActivity instance, ReportAdapter adapter) {
    instance.adapter = adapter;
  }
}
