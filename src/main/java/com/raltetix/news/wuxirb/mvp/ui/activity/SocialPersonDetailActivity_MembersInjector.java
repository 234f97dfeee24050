/*
 * Fills a SocialPersonDetailActivity's presenter and adapter from two providers. injectMembers
 * asks each provider once per call, then passes the presenter to the base activity's injector and
 * the adapter to injectAdapter. create is a static factory with the same arguments as the
 * constructor.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.SocialPersonDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialPersonDetailAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialPersonDetailActivity_MembersInjector implements MembersInjector<SocialPersonDetailActivity> {
  private final Provider<SocialPersonDetailPresenter> mPresenterProvider;

  private final Provider<SocialPersonDetailAdapter> adapterProvider;

  public SocialPersonDetailActivity_MembersInjector(
      Provider<SocialPersonDetailPresenter> mPresenterProvider,
      Provider<SocialPersonDetailAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SocialPersonDetailActivity> create(
      Provider<SocialPersonDetailPresenter> mPresenterProvider,
      Provider<SocialPersonDetailAdapter> adapterProvider) {
    return new SocialPersonDetailActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SocialPersonDetailActivity instance) {
    // Calling this again on the same activity overwrites both fields with whatever the providers
    // return at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SocialPersonDetailActivity instance,
      SocialPersonDetailAdapter adapter) {
    // A plain write into the package-private adapter field declared in the activity.
    instance.adapter = adapter;
  }
}
