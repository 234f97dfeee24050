/*
 * Provides the MyCollection screen's RecyclerView.LayoutManager. get pulls the current View from
 * viewProvider and passes it, with the stored module, to the static provideLayoutManager proxy,
 * which delegates to the module and rejects null. The constructor and create only keep references.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.MyCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectionModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MyCollectionModule module;

  private final Provider<MyCollectionContract.View> viewProvider;

  public MyCollectionModule_ProvideLayoutManagerFactory(MyCollectionModule module, Provider<MyCollectionContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module builds a new LinearLayoutManager per call, so two get calls on this factory yield
    // two separate managers.
    return provideLayoutManager(module, viewProvider.get());
  }

  public static MyCollectionModule_ProvideLayoutManagerFactory create(
      MyCollectionModule module, Provider<MyCollectionContract.View> viewProvider) {
    return new MyCollectionModule_ProvideLayoutManagerFactory(module, viewProvider);
  }

  /** Proxies {@link MyCollectionModule#provideLayoutManager(MyCollectionContract.View)}. */
  public static RecyclerView.LayoutManager provideLayoutManager(
      MyCollectionModule instance, MyCollectionContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
