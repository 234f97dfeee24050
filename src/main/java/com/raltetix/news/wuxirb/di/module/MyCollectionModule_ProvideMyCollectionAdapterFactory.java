/*
 * Builds the MyCollectionAdapter for the MyCollection screen. get takes the View from viewProvider
 * and routes it, together with the stored module, through the static provideMyCollectionAdapter
 * proxy, which calls the module and throws a NullPointerException if it gets null. create and the
 * constructor do no work beyond storing references.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyCollectionContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCollectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectionModule_ProvideMyCollectionAdapterFactory implements Factory<MyCollectionAdapter> {
  private final MyCollectionModule module;

  private final Provider<MyCollectionContract.View> viewProvider;

  public MyCollectionModule_ProvideMyCollectionAdapterFactory(MyCollectionModule module, Provider<MyCollectionContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyCollectionAdapter get() {
    // The View is fetched at call time, and its getViewContext() supplies the adapter's Context,
    // so a null View fails inside the module.
    return provideMyCollectionAdapter(module, viewProvider.get());
  }

  public static MyCollectionModule_ProvideMyCollectionAdapterFactory create(MyCollectionModule module, Provider<MyCollectionContract.View> viewProvider) {
    return new MyCollectionModule_ProvideMyCollectionAdapterFactory(module, viewProvider);
  }

  /** Proxies {@link MyCollectionModule#provideMyCollectionAdapter(MyCollectionContract.View)}. */
  public static MyCollectionAdapter provideMyCollectionAdapter(MyCollectionModule instance, MyCollectionContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideMyCollectionAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
