/*
 * Sets HomeLiveFragment's injected fields from two providers. The presenter goes to mPresenter
 * through the base fragment's injector, and a TranslateAnimation goes to translateAniHide. create
 * and the constructor only store the providers.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.animation.TranslateAnimation;

import com.raltetix.news.wuxirb.mvp.presenter.HomeLivePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeLiveFragment_MembersInjector implements MembersInjector<HomeLiveFragment> {
  private final Provider<HomeLivePresenter> mPresenterProvider;

  private final Provider<TranslateAnimation> translateAniHideProvider;

  public HomeLiveFragment_MembersInjector(
      Provider<HomeLivePresenter> mPresenterProvider,
      Provider<TranslateAnimation> translateAniHideProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.translateAniHideProvider = translateAniHideProvider;
  }

  public static MembersInjector<HomeLiveFragment> create(
      Provider<HomeLivePresenter> mPresenterProvider,
      Provider<TranslateAnimation> translateAniHideProvider) {
    return new HomeLiveFragment_MembersInjector(mPresenterProvider, translateAniHideProvider);
  }

  /**
   * Calls get() on each provider once per injection, presenter first; whether each call returns a
   * new object depends on the provider's scope.
   */
  @Override
  public void injectMembers(HomeLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTranslateAniHide(instance, translateAniHideProvider.get());
  }

  public static void injectTranslateAniHide(
      HomeLiveFragment instance, TranslateAnimation translateAniHide) {
    instance.translateAniHide = translateAniHide;
  }
}
