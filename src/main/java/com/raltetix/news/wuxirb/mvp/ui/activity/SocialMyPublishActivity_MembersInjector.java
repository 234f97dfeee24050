/*
 * Writes the presenter and the post adapter into a SocialMyPublishActivity. Each injectMembers
 * call takes one value from each provider. It hands the presenter to the base activity's injector
 * and sets the adapter through injectAdapter, which is static so a component can call it without
 * an injector instance.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.SocialMyPublishPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialMyPublishAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMyPublishActivity_MembersInjector implements MembersInjector<SocialMyPublishActivity> {
  private final Provider<SocialMyPublishPresenter> mPresenterProvider;

  private final Provider<SocialMyPublishAdapter> adapterProvider;

  public SocialMyPublishActivity_MembersInjector(
      Provider<SocialMyPublishPresenter> mPresenterProvider,
      Provider<SocialMyPublishAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SocialMyPublishActivity> create(
      Provider<SocialMyPublishPresenter> mPresenterProvider,
      Provider<SocialMyPublishAdapter> adapterProvider) {
    return new SocialMyPublishActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SocialMyPublishActivity instance) {
    // The presenter is set via the base activity's injector, the adapter via this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SocialMyPublishActivity instance,
      SocialMyPublishAdapter adapter) {
    // A direct write to the package-private field with no null check, so whatever the provider
    // returned is stored as is.
    instance.adapter = adapter;
  }
}
