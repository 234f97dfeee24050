/*
 * Fills the injectable fields of a SocialRecommendFragment from two stored providers. The
 * presenter goes through the base fragment's injector, and the SocialRecommendAdapter is written
 * straight into its package-visible field. create is a static shortcut to the constructor, which
 * only keeps the providers. Each injectMembers call asks each provider for a value, first the
 * presenter and then the adapter.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import com.raltetix.news.wuxirb.mvp.presenter.SocialRecommendPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialRecommendAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialRecommendFragment_MembersInjector implements MembersInjector<SocialRecommendFragment> {
  private final Provider<SocialRecommendPresenter> mPresenterProvider;

  private final Provider<SocialRecommendAdapter> socialRecommendAdapterProvider;

  public SocialRecommendFragment_MembersInjector(
      Provider<SocialRecommendPresenter> mPresenterProvider,
      Provider<SocialRecommendAdapter> socialRecommendAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.socialRecommendAdapterProvider = socialRecommendAdapterProvider;
  }

  public static MembersInjector<SocialRecommendFragment> create(
      Provider<SocialRecommendPresenter> mPresenterProvider,
      Provider<SocialRecommendAdapter> socialRecommendAdapterProvider) {
    return new SocialRecommendFragment_MembersInjector(mPresenterProvider, socialRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(SocialRecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSocialRecommendAdapter(instance, socialRecommendAdapterProvider.get());
  }

  // Being static, it can assign an adapter already in hand without any injector. It relies on
  // sharing the fragment's package to reach the field.
  public static void injectSocialRecommendAdapter(SocialRecommendFragment instance,
      SocialRecommendAdapter socialRecommendAdapter) {
    instance.socialRecommendAdapter = socialRecommendAdapter;
  }
}
