/*
 * Fills the injected fields of SubscriptionNumberActivity from five providers. The presenter is
 * set through the base activity's injector; the two adapters and two layout managers are assigned
 * to the fields directly. Each injectMembers call takes one value from every provider, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.presenter.SubscriptionNumberPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchHistoryRecordAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionNumberActivity_MembersInjector
    implements MembersInjector<SubscriptionNumberActivity> {
  /**
   * Providers are held instead of values; get() is called only when injectMembers runs.
   */
  private final Provider<SubscriptionNumberPresenter> mPresenterProvider;

  private final Provider<SearchHistoryRecordAdapter> searchHistoryRecordAdapterProvider;

  private final Provider<WXHSearchPublicNumberAdapter> wxhSearchPublicNumberAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<FlexboxLayoutManager> flexboxLayoutManagerProvider;

  /**
   * Stores the five providers in the same order as create passes them in.
   */
  public SubscriptionNumberActivity_MembersInjector(
      Provider<SubscriptionNumberPresenter> mPresenterProvider,
      Provider<SearchHistoryRecordAdapter> searchHistoryRecordAdapterProvider,
      Provider<WXHSearchPublicNumberAdapter> wxhSearchPublicNumberAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FlexboxLayoutManager> flexboxLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.searchHistoryRecordAdapterProvider = searchHistoryRecordAdapterProvider;
    this.wxhSearchPublicNumberAdapterProvider = wxhSearchPublicNumberAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.flexboxLayoutManagerProvider = flexboxLayoutManagerProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order. A provider
   * placed in the wrong position would not compile only where the generic types differ.
   */
  public static MembersInjector<SubscriptionNumberActivity> create(
      Provider<SubscriptionNumberPresenter> mPresenterProvider,
      Provider<SearchHistoryRecordAdapter> searchHistoryRecordAdapterProvider,
      Provider<WXHSearchPublicNumberAdapter> wxhSearchPublicNumberAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FlexboxLayoutManager> flexboxLayoutManagerProvider) {
    return new SubscriptionNumberActivity_MembersInjector(mPresenterProvider, searchHistoryRecordAdapterProvider, wxhSearchPublicNumberAdapterProvider, linearLayoutManagerProvider, flexboxLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionNumberActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because mPresenter is inherited, not
    // declared in SubscriptionNumberActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSearchHistoryRecordAdapter(instance, searchHistoryRecordAdapterProvider.get());
    injectWxhSearchPublicNumberAdapter(instance, wxhSearchPublicNumberAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectFlexboxLayoutManager(instance, flexboxLayoutManagerProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly. It can be called on its own to
   * set a single field without the other providers.
   */
  public static void injectSearchHistoryRecordAdapter(
      SubscriptionNumberActivity instance, SearchHistoryRecordAdapter searchHistoryRecordAdapter) {
    instance.searchHistoryRecordAdapter = searchHistoryRecordAdapter;
  }

  public static void injectWxhSearchPublicNumberAdapter(
      SubscriptionNumberActivity instance,
      WXHSearchPublicNumberAdapter wxhSearchPublicNumberAdapter) {
    instance.wxhSearchPublicNumberAdapter = wxhSearchPublicNumberAdapter;
  }

  public static void injectLinearLayoutManager(
      SubscriptionNumberActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectFlexboxLayoutManager(
      SubscriptionNumberActivity instance, FlexboxLayoutManager flexboxLayoutManager) {
    instance.flexboxLayoutManager = flexboxLayoutManager;
  }
}
