/*
 * Creates the MyAttentionReporterAdapter for the MyAttention screen. get combines the stored
 * MyAttentionModule with the View taken from viewProvider and calls the module's provider method
 * through the static proxy below. The proxy turns a null result into a NullPointerException, and
 * get repeats the whole lookup each time it is called.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyAttentionContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyAttentionReporterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAttentionModule_ProvideMyAttentionReporterAdapterFactory
    implements Factory<MyAttentionReporterAdapter> {
  private final MyAttentionModule module;

  private final Provider<MyAttentionContract.View> viewProvider;

  public MyAttentionModule_ProvideMyAttentionReporterAdapterFactory(
      MyAttentionModule module, Provider<MyAttentionContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyAttentionReporterAdapter get() {
    // Nothing is cached here: each call builds a fresh adapter from the View's context, so sharing
    // one adapter depends on whatever wraps this factory.
    return provideMyAttentionReporterAdapter(module, viewProvider.get());
  }

  public static MyAttentionModule_ProvideMyAttentionReporterAdapterFactory create(
      MyAttentionModule module, Provider<MyAttentionContract.View> viewProvider) {
    return new MyAttentionModule_ProvideMyAttentionReporterAdapterFactory(module, viewProvider);
  }

  /**
   * Proxies {@link
   * MyAttentionModule#provideMyAttentionReporterAdapter(MyAttentionContract.View)}.
   */
  public static MyAttentionReporterAdapter provideMyAttentionReporterAdapter(
      MyAttentionModule instance, MyAttentionContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideMyAttentionReporterAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
