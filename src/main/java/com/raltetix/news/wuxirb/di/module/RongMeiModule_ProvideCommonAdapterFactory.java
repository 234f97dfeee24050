/*
 * Builds a CommonAdapter for Dagger from RongMeiModule.provideCommonAdapter and a
 * RongMeiContract.View. The view comes from a provider that is queried at call time. The module
 * result is null-checked before it is returned, so a missing adapter fails during injection rather
 * than later in the UI.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.RongMeiContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RongMeiModule_ProvideCommonAdapterFactory implements Factory<CommonAdapter> {
  private final RongMeiModule module;

  private final Provider<RongMeiContract.View> viewProvider;

  public RongMeiModule_ProvideCommonAdapterFactory(RongMeiModule module,
      Provider<RongMeiContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommonAdapter get() {
    // viewProvider.get() runs on every get(), so the view is resolved each time rather than
    // captured when this factory is constructed.
    return provideCommonAdapter(module, viewProvider.get());
  }

  public static RongMeiModule_ProvideCommonAdapterFactory create(RongMeiModule module,
      Provider<RongMeiContract.View> viewProvider) {
    return new RongMeiModule_ProvideCommonAdapterFactory(module, viewProvider);
  }

  public static CommonAdapter provideCommonAdapter(RongMeiModule instance,
      RongMeiContract.View view) {
    return Preconditions.checkNotNull(instance.provideCommonAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
