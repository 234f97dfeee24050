/*
 * Dagger factory that builds a CommonNewsAdapter. It reads the current CommonContract.View from
 * its provider and passes it to CommonModule.provideCommonAdapter, which constructs the adapter on
 * the View's context.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.CommonContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonAdapterFactory implements Factory<CommonNewsAdapter> {
  private final CommonModule module;

  private final Provider<CommonContract.View> viewProvider;

  public CommonModule_ProvideCommonAdapterFactory(CommonModule module,
      Provider<CommonContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommonNewsAdapter get() {
    // The View is resolved on every get(), so each call builds a separate adapter. This class does
    // no caching.
    return provideCommonAdapter(module, viewProvider.get());
  }

  public static CommonModule_ProvideCommonAdapterFactory create(CommonModule module,
      Provider<CommonContract.View> viewProvider) {
    return new CommonModule_ProvideCommonAdapterFactory(module, viewProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module method returns null.
   */
  public static CommonNewsAdapter provideCommonAdapter(CommonModule instance,
      CommonContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideCommonAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
