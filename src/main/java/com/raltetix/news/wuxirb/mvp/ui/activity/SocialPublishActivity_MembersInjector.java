/*
 * Fills SocialPublishActivity's injected fields through Dagger's MembersInjector contract: the
 * presenter through the base activity's injector, then mAdapter. Each injectMembers call asks both
 * providers for a value, so whether instances are shared depends only on how the providers are
 * scoped.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.SocialPublishPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.GridImageAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPublishActivity_MembersInjector implements MembersInjector<SocialPublishActivity> {
  private final Provider<SocialPublishPresenter> mPresenterProvider;

  private final Provider<GridImageAdapter> mAdapterProvider;

  public SocialPublishActivity_MembersInjector(Provider<SocialPublishPresenter> mPresenterProvider,
      Provider<GridImageAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SocialPublishActivity> create(
      Provider<SocialPublishPresenter> mPresenterProvider,
      Provider<GridImageAdapter> mAdapterProvider) {
    return new SocialPublishActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SocialPublishActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because mPresenter is declared on
    // the base class, not on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Writes the field directly, which is why mAdapter in the activity cannot be private.
  public static void injectMAdapter(SocialPublishActivity instance, GridImageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
