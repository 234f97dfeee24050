/*
 * Provides the MyComments screen's RecyclerView.LayoutManager. It reads the View from viewProvider
 * on each get and hands it, with the stored module, to the static provideLayoutManager proxy,
 * which calls the module and rejects a null result.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCommentsModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final MyCommentsModule module;

  private final Provider<MyCommentsContract.View> viewProvider;

  public MyCommentsModule_ProvideLayoutManagerFactory(
      MyCommentsModule module, Provider<MyCommentsContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module returns a new LinearLayoutManager per call, built from the View's context, so
    // successive get calls never share one manager.
    return provideLayoutManager(module, viewProvider.get());
  }

  public static MyCommentsModule_ProvideLayoutManagerFactory create(
      MyCommentsModule module, Provider<MyCommentsContract.View> viewProvider) {
    return new MyCommentsModule_ProvideLayoutManagerFactory(module, viewProvider);
  }

  /** Proxies {@link MyCommentsModule#provideLayoutManager(MyCommentsContract.View)}. */
  public static RecyclerView.LayoutManager provideLayoutManager(
      MyCommentsModule instance, MyCommentsContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
