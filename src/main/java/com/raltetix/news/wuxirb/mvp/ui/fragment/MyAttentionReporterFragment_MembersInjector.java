/*
 * Fills a MyAttentionReporterFragment's injected fields from three providers: the presenter
 * through the base fragment's injector, then the adapter and the layout manager directly. The
 * providers are stored at construction, and each one is asked once per injectMembers call. The
 * fragment's initData relies on the adapter and layout manager already being set, so injection has
 * to finish before it runs.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.presenter.MyAttentionPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyAttentionReporterAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAttentionReporterFragment_MembersInjector implements MembersInjector<MyAttentionReporterFragment> {
  private final Provider<MyAttentionPresenter> mPresenterProvider;

  private final Provider<MyAttentionReporterAdapter> myAttentionReporterAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public MyAttentionReporterFragment_MembersInjector(
      Provider<MyAttentionPresenter> mPresenterProvider,
      Provider<MyAttentionReporterAdapter> myAttentionReporterAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.myAttentionReporterAdapterProvider = myAttentionReporterAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<MyAttentionReporterFragment> create(
      Provider<MyAttentionPresenter> mPresenterProvider,
      Provider<MyAttentionReporterAdapter> myAttentionReporterAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new MyAttentionReporterFragment_MembersInjector(
        mPresenterProvider, myAttentionReporterAdapterProvider, layoutManagerProvider);
  }

  /**
   * Runs in order: presenter, adapter, layout manager. A provider that throws leaves the fields
   * after it unset.
   */
  @Override
  public void injectMembers(MyAttentionReporterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMyAttentionReporterAdapter(instance, myAttentionReporterAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Static, so an adapter can be assigned without an injector instance; it writes the field
   * directly.
   */
  public static void injectMyAttentionReporterAdapter(
      MyAttentionReporterFragment instance,
      MyAttentionReporterAdapter myAttentionReporterAdapter) {
    instance.myAttentionReporterAdapter = myAttentionReporterAdapter;
  }

  public static void injectLayoutManager(
      MyAttentionReporterFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
