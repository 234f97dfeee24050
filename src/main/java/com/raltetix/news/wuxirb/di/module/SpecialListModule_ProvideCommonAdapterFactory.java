package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SpecialListContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the special-list screen's CommonAdapter. get() resolves the SpecialListContract.View
 * and passes it to the static provideCommonAdapter, which calls the module and guarantees a
 * non-null adapter.
 */
public final class SpecialListModule_ProvideCommonAdapterFactory implements Factory<CommonAdapter> {
  private final SpecialListModule module;

  /**
   * Read only when get() runs, so the view must be resolvable at that point.
   */
  private final Provider<SpecialListContract.View> viewProvider;

  public SpecialListModule_ProvideCommonAdapterFactory(SpecialListModule module,
      Provider<SpecialListContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommonAdapter get() {
    // Nothing is cached here, so every call creates a new module invocation.
    return provideCommonAdapter(module, viewProvider.get());
  }

  public static SpecialListModule_ProvideCommonAdapterFactory create(SpecialListModule module,
      Provider<SpecialListContract.View> viewProvider) {
    return new SpecialListModule_ProvideCommonAdapterFactory(module, viewProvider);
  }

  public static CommonAdapter provideCommonAdapter(SpecialListModule instance,
      SpecialListContract.View view) {
    // Fails with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCommonAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
