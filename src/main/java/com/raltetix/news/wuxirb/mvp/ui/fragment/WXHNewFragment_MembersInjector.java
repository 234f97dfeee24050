/*
 * Fills the injectable fields of a WXHNewFragment from two stored providers. The presenter is set
 * through the base fragment's injector, and the WXHItemLabelAdapter is written directly into the
 * fragment's field. The constructor and the static create method only keep the providers. Each
 * injectMembers call pulls one value from each provider, first the presenter and then the adapter.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import com.raltetix.news.wuxirb.mvp.presenter.WXHNewPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHItemLabelAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WXHNewFragment_MembersInjector implements MembersInjector<WXHNewFragment> {
  private final Provider<WXHNewPresenter> mPresenterProvider;

  private final Provider<WXHItemLabelAdapter> wxhItemLabelAdapterProvider;

  public WXHNewFragment_MembersInjector(Provider<WXHNewPresenter> mPresenterProvider,
      Provider<WXHItemLabelAdapter> wxhItemLabelAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.wxhItemLabelAdapterProvider = wxhItemLabelAdapterProvider;
  }

  public static MembersInjector<WXHNewFragment> create(
      Provider<WXHNewPresenter> mPresenterProvider,
      Provider<WXHItemLabelAdapter> wxhItemLabelAdapterProvider) {
    return new WXHNewFragment_MembersInjector(mPresenterProvider, wxhItemLabelAdapterProvider);
  }

  @Override
  public void injectMembers(WXHNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWxhItemLabelAdapter(instance, wxhItemLabelAdapterProvider.get());
  }

  // Static, so an adapter already in hand can be assigned without building an injector. It reaches
  // the field directly because it shares the fragment's package.
  public static void injectWxhItemLabelAdapter(WXHNewFragment instance,
      WXHItemLabelAdapter wxhItemLabelAdapter) {
    instance.wxhItemLabelAdapter = wxhItemLabelAdapter;
  }
}
