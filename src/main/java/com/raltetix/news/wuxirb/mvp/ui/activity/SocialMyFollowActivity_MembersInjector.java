/*
 * Fills the injectable fields of a SocialMyFollowActivity from two providers, one for the
 * presenter and one for the follow-list adapter. A component calls injectMembers with an activity.
 * Each call asks both providers for a value and writes it into the activity, passing the presenter
 * through the base activity's injector.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.SocialMyFollowPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocailMyFollowAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMyFollowActivity_MembersInjector implements MembersInjector<SocialMyFollowActivity> {
  private final Provider<SocialMyFollowPresenter> mPresenterProvider;

  private final Provider<SocailMyFollowAdapter> socailMyFollowAdapterProvider;

  public SocialMyFollowActivity_MembersInjector(
      Provider<SocialMyFollowPresenter> mPresenterProvider,
      Provider<SocailMyFollowAdapter> socailMyFollowAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.socailMyFollowAdapterProvider = socailMyFollowAdapterProvider;
  }

  /**
   * A static factory taking the same arguments as the constructor, returned as a plain
   * MembersInjector.
   */
  public static MembersInjector<SocialMyFollowActivity> create(
      Provider<SocialMyFollowPresenter> mPresenterProvider,
      Provider<SocailMyFollowAdapter> socailMyFollowAdapterProvider) {
    return new SocialMyFollowActivity_MembersInjector(mPresenterProvider, socailMyFollowAdapterProvider);
  }

  @Override
  public void injectMembers(SocialMyFollowActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector; the adapter goes through this
    // class's own static method.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSocailMyFollowAdapter(instance, socailMyFollowAdapterProvider.get());
  }

  public static void injectSocailMyFollowAdapter(SocialMyFollowActivity instance,
      SocailMyFollowAdapter socailMyFollowAdapter) {
    // The field is package-private in the activity, so this class, in the same package, can write
    // it directly.
    instance.socailMyFollowAdapter = socailMyFollowAdapter;
  }
}
