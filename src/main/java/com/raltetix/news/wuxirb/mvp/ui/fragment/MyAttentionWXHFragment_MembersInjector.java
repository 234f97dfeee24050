/*
 * Supplies MyAttentionWXHFragment's two dependencies from Providers. The presenter goes through
 * the base fragment's injector, and the adapter is set by direct field assignment. Each
 * injectMembers call takes a new get() from both providers, presenter first.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import com.raltetix.news.wuxirb.mvp.presenter.MyAttentionPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyAttentionMaccAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAttentionWXHFragment_MembersInjector implements MembersInjector<MyAttentionWXHFragment> {
  private final Provider<MyAttentionPresenter> mPresenterProvider;

  private final Provider<MyAttentionMaccAdapter> myAttentionMaccAdapterProvider;

  public MyAttentionWXHFragment_MembersInjector(
      Provider<MyAttentionPresenter> mPresenterProvider,
      Provider<MyAttentionMaccAdapter> myAttentionMaccAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.myAttentionMaccAdapterProvider = myAttentionMaccAdapterProvider;
  }

  public static MembersInjector<MyAttentionWXHFragment> create(
      Provider<MyAttentionPresenter> mPresenterProvider,
      Provider<MyAttentionMaccAdapter> myAttentionMaccAdapterProvider) {
    return new MyAttentionWXHFragment_MembersInjector(mPresenterProvider, myAttentionMaccAdapterProvider);
  }

  @Override
  public void injectMembers(MyAttentionWXHFragment instance) {
    // The presenter field belongs to the base fragment, so its own injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMyAttentionMaccAdapter(instance, myAttentionMaccAdapterProvider.get());
  }

  public static void injectMyAttentionMaccAdapter(MyAttentionWXHFragment instance,
      MyAttentionMaccAdapter myAttentionMaccAdapter) {
    // Direct assignment works because the adapter field is package-private and this class is in
    // the same package.
    instance.myAttentionMaccAdapter = myAttentionMaccAdapter;
  }
}
