/*
 * Fills the injected fields of a HourListActivity from two Dagger providers: the presenter through
 * the shared BaseActivity injector and the LinearLayoutManager directly into its field. Each
 * injectMembers call asks both providers once.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.presenter.NewsFlashPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HourListActivity_MembersInjector implements MembersInjector<HourListActivity> {
  private final Provider<NewsFlashPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Only the providers are kept; nothing is requested from them until injectMembers.
   */
  public HourListActivity_MembersInjector(
      Provider<NewsFlashPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<HourListActivity> create(
      Provider<NewsFlashPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new HourListActivity_MembersInjector(mPresenterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(HourListActivity instance) {
    // The presenter is set through the base-class helper, which owns that field, before the
    // subclass field is filled.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Static so generated component code can set this one field alone; it assigns directly, so the
   * field cannot be private.
   */
  public static void injectLinearLayoutManager(HourListActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
