/*
 * Fills ChannelActivity's injected fields: the presenter through the base activity's injector, and
 * the channel adapter directly. Each injectMembers call takes a fresh get from both providers.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.ChannelPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MoveRecyclerAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A MembersInjector implementation for {@link ChannelActivity}.
 *
 * @see DaggerChannelComponent
 */
public final class ChannelActivity_MembersInjector implements MembersInjector<ChannelActivity> {
  private final Provider<ChannelPresenter> mPresenterProvider;

  private final Provider<MoveRecyclerAdapter> adapterProvider;

  public ChannelActivity_MembersInjector(
      Provider<ChannelPresenter> mPresenterProvider,
      Provider<MoveRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChannelActivity> create(
      Provider<ChannelPresenter> mPresenterProvider,
      Provider<MoveRecyclerAdapter> adapterProvider) {
    return new ChannelActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChannelActivity instance) {
    // The presenter is set before the adapter, and both are set before the activity's own setup
    // uses them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so the activity's adapter field must stay visible within this
   * package.
   */
  public static void injectAdapter(ChannelActivity instance, MoveRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
