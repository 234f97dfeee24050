/*
 * Supplies the RecyclerView.LayoutManager for the MyAttention screen. get takes the current View
 * from viewProvider and passes it to MyAttentionModule.provideLayoutManager through the static
 * proxy. create and the constructor only store the module and provider, so all the work happens in
 * get.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.MyAttentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAttentionModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MyAttentionModule module;

  private final Provider<MyAttentionContract.View> viewProvider;

  public MyAttentionModule_ProvideLayoutManagerFactory(MyAttentionModule module, Provider<MyAttentionContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module builds a new LinearLayoutManager on every call, so repeated get calls return
    // distinct objects unless something outside this factory caches them.
    return provideLayoutManager(module, viewProvider.get());
  }

  public static MyAttentionModule_ProvideLayoutManagerFactory create(MyAttentionModule module, Provider<MyAttentionContract.View> viewProvider) {
    return new MyAttentionModule_ProvideLayoutManagerFactory(module, viewProvider);
  }

  /** Proxies {@link MyAttentionModule#provideLayoutManager(MyAttentionContract.View)}. */
  public static RecyclerView.LayoutManager provideLayoutManager(MyAttentionModule instance, MyAttentionContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
