/*
 * Fills the injectable fields of a SocialRecentFragment from two providers. The presenter is set
 * through the base fragment's injector, and the SocialRecentAdapter is assigned directly to its
 * field. create and the constructor only store the providers. Each injectMembers call asks both
 * providers for a value, first the presenter and then the adapter.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import com.raltetix.news.wuxirb.mvp.presenter.SocialRecentPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialRecentAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialRecentFragment_MembersInjector implements MembersInjector<SocialRecentFragment> {
  private final Provider<SocialRecentPresenter> mPresenterProvider;

  private final Provider<SocialRecentAdapter> socialRecentAdapterProvider;

  public SocialRecentFragment_MembersInjector(
      Provider<SocialRecentPresenter> mPresenterProvider,
      Provider<SocialRecentAdapter> socialRecentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.socialRecentAdapterProvider = socialRecentAdapterProvider;
  }

  public static MembersInjector<SocialRecentFragment> create(
      Provider<SocialRecentPresenter> mPresenterProvider,
      Provider<SocialRecentAdapter> socialRecentAdapterProvider) {
    return new SocialRecentFragment_MembersInjector(mPresenterProvider, socialRecentAdapterProvider);
  }

  @Override
  public void injectMembers(SocialRecentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSocialRecentAdapter(instance, socialRecentAdapterProvider.get());
  }

  // Because it is static, it can set the field from an adapter already in hand, without building
  // an injector. It writes the field directly, which works because it is in the fragment's
  // package.
  public static void injectSocialRecentAdapter(SocialRecentFragment instance,
      SocialRecentAdapter socialRecentAdapter) {
    instance.socialRecentAdapter = socialRecentAdapter;
  }
}
