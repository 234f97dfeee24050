/*
 * Fills a WXHSearchActivity's injected fields from seven providers. injectMembers calls get() on
 * every provider once per call and writes each result into the activity. mPresenter is set first
 * through the base activity's injector, then the six adapter and layout-manager fields follow. The
 * static inject methods assign those fields directly, which the language allows because the fields
 * are package-visible and this class sits in the activity's package.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.presenter.WXHSearchPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchHistoryRecordAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchSubscribedArticleAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXHSearchActivity_MembersInjector implements MembersInjector<WXHSearchActivity> {
  /**
   * One provider per injected field. Whether get() returns a new or a shared object depends on how
   * the component binds that type.
   */
  private final Provider<WXHSearchPresenter> mPresenterProvider;

  private final Provider<SearchHistoryRecordAdapter> searchHistoryRecordAdapterProvider;

  private final Provider<WXHSearchAdapter> wxhSearchAdapterProvider;

  private final Provider<WXHSearchPublicNumberAdapter> wxhSearchPublicNumberAdapterProvider;

  private final Provider<WXHSearchSubscribedArticleAdapter> wxhSearchSubscribedArticleAdapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<FlexboxLayoutManager> flexboxLayoutManagerProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers calls get().
   */
  public WXHSearchActivity_MembersInjector(Provider<WXHSearchPresenter> mPresenterProvider,
      Provider<SearchHistoryRecordAdapter> searchHistoryRecordAdapterProvider,
      Provider<WXHSearchAdapter> wxhSearchAdapterProvider,
      Provider<WXHSearchPublicNumberAdapter> wxhSearchPublicNumberAdapterProvider,
      Provider<WXHSearchSubscribedArticleAdapter> wxhSearchSubscribedArticleAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<FlexboxLayoutManager> flexboxLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.searchHistoryRecordAdapterProvider = searchHistoryRecordAdapterProvider;
    this.wxhSearchAdapterProvider = wxhSearchAdapterProvider;
    this.wxhSearchPublicNumberAdapterProvider = wxhSearchPublicNumberAdapterProvider;
    this.wxhSearchSubscribedArticleAdapterProvider = wxhSearchSubscribedArticleAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.flexboxLayoutManagerProvider = flexboxLayoutManagerProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<WXHSearchActivity> create(
      Provider<WXHSearchPresenter> mPresenterProvider,
      Provider<SearchHistoryRecordAdapter> searchHistoryRecordAdapterProvider,
      Provider<WXHSearchAdapter> wxhSearchAdapterProvider,
      Provider<WXHSearchPublicNumberAdapter> wxhSearchPublicNumberAdapterProvider,
      Provider<WXHSearchSubscribedArticleAdapter> wxhSearchSubscribedArticleAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<FlexboxLayoutManager> flexboxLayoutManagerProvider) {  
      return new WXHSearchActivity_MembersInjector(mPresenterProvider, searchHistoryRecordAdapterProvider, wxhSearchAdapterProvider, wxhSearchPublicNumberAdapterProvider, wxhSearchSubscribedArticleAdapterProvider, layoutManagerProvider, flexboxLayoutManagerProvider);
  }

  @Override
  public void injectMembers(WXHSearchActivity instance) {
    // mPresenter is declared in the base activity, so that class's injector sets it instead of a
    // method here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Every call to injectMembers asks each provider again, so injecting the same activity twice
    // replaces all six fields.
    injectSearchHistoryRecordAdapter(instance, searchHistoryRecordAdapterProvider.get());
    injectWxhSearchAdapter(instance, wxhSearchAdapterProvider.get());
    injectWxhSearchPublicNumberAdapter(instance, wxhSearchPublicNumberAdapterProvider.get());
    injectWxhSearchSubscribedArticleAdapter(instance, wxhSearchSubscribedArticleAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectFlexboxLayoutManager(instance, flexboxLayoutManagerProvider.get());
  }

  /**
   * These setters take the instance and the value, so a single field can be assigned without
   * holding any provider.
   */
  public static void injectSearchHistoryRecordAdapter(WXHSearchActivity instance,
      SearchHistoryRecordAdapter searchHistoryRecordAdapter) {
    instance.searchHistoryRecordAdapter = searchHistoryRecordAdapter;
  }

  public static void injectWxhSearchAdapter(WXHSearchActivity instance,
      WXHSearchAdapter wxhSearchAdapter) {
    instance.wxhSearchAdapter = wxhSearchAdapter;
  }

  public static void injectWxhSearchPublicNumberAdapter(WXHSearchActivity instance,
      WXHSearchPublicNumberAdapter wxhSearchPublicNumberAdapter) {
    instance.wxhSearchPublicNumberAdapter = wxhSearchPublicNumberAdapter;
  }

  public static void injectWxhSearchSubscribedArticleAdapter(WXHSearchActivity instance,
      WXHSearchSubscribedArticleAdapter wxhSearchSubscribedArticleAdapter) {
    instance.wxhSearchSubscribedArticleAdapter = wxhSearchSubscribedArticleAdapter;
  }

  public static void injectLayoutManager(WXHSearchActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectFlexboxLayoutManager(WXHSearchActivity instance,
      FlexboxLayoutManager flexboxLayoutManager) {
    instance.flexboxLayoutManager = flexboxLayoutManager;
  }
}
