/*
 * Provides the CommonAdapter used for the special-group list by calling the module's
 * provideSpecialListAdapter with the view resolved at get() time. The static helper does the
 * actual call and enforces a non-null result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialGroupModule_ProvideSpecialListAdapterFactory implements Factory<CommonAdapter> {
  private final SpecialGroupModule module;

  /**
   * Resolved on each get() rather than once in the constructor.
   */
  private final Provider<SpecialGroupContract.View> viewProvider;

  public SpecialGroupModule_ProvideSpecialListAdapterFactory(SpecialGroupModule module,
      Provider<SpecialGroupContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommonAdapter get() {
    // Each call re-reads the view and asks the module again; nothing is memoised here.
    return provideSpecialListAdapter(module, viewProvider.get());
  }

  public static SpecialGroupModule_ProvideSpecialListAdapterFactory create(SpecialGroupModule module,
      Provider<SpecialGroupContract.View> viewProvider) {
    return new SpecialGroupModule_ProvideSpecialListAdapterFactory(module, viewProvider);
  }

  public static CommonAdapter provideSpecialListAdapter(SpecialGroupModule instance,
      SpecialGroupContract.View view) {
    // Throws a NullPointerException with the given message instead of returning a null adapter.
    return Preconditions.checkNotNull(instance.provideSpecialListAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
