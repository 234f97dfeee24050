/*
 * Creates the MyAttentionMaccAdapter for the MyAttention screen. get reads the View from
 * viewProvider and routes it, with the stored module, through the static
 * provideMyAttentionMaccAdapter proxy, which calls the module and rejects a null adapter. The
 * constructor and create only capture their arguments.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyAttentionContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyAttentionMaccAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAttentionModule_ProvideMyAttentionMaccAdapterFactory implements Factory<MyAttentionMaccAdapter> {
  private final MyAttentionModule module;

  /**
   * Read on each get call rather than at construction, so the View need not exist until an adapter
   * is first requested.
   */
  private final Provider<MyAttentionContract.View> viewProvider;

  public MyAttentionModule_ProvideMyAttentionMaccAdapterFactory(MyAttentionModule module, Provider<MyAttentionContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyAttentionMaccAdapter get() {
    return provideMyAttentionMaccAdapter(module, viewProvider.get());
  }

  public static MyAttentionModule_ProvideMyAttentionMaccAdapterFactory create(MyAttentionModule module, Provider<MyAttentionContract.View> viewProvider) {
    return new MyAttentionModule_ProvideMyAttentionMaccAdapterFactory(module, viewProvider);
  }

  /** Proxies {@link MyAttentionModule#provideMyAttentionMaccAdapter(MyAttentionContract.View)}. */
  public static MyAttentionMaccAdapter provideMyAttentionMaccAdapter(MyAttentionModule instance, MyAttentionContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideMyAttentionMaccAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
