/*
 * Supplies PicMoreAdapter: get() resolves the PicMoreContract.View through its provider and passes
 * it to PicMoreModule.providePicMoreAdapter, which builds the adapter from the view's context. The
 * static helper turns a null return from the module into a NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PicMoreAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicMoreModule_ProvidePicMoreAdapterFactory
    implements Factory<PicMoreAdapter> {
  private final PicMoreModule module;

  private final Provider<PicMoreContract.View> viewProvider;

  public PicMoreModule_ProvidePicMoreAdapterFactory(PicMoreModule module,
      Provider<PicMoreContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PicMoreAdapter get() {
    // The view comes from the provider on every call rather than at construction, so the factory
    // may exist before the view is ready.
    return providePicMoreAdapter(module, viewProvider.get());
  }

  public static PicMoreModule_ProvidePicMoreAdapterFactory create(PicMoreModule module,
      Provider<PicMoreContract.View> viewProvider) {
    return new PicMoreModule_ProvidePicMoreAdapterFactory(module, viewProvider);
  }

  public static PicMoreAdapter providePicMoreAdapter(PicMoreModule instance,
      PicMoreContract.View view) {
    return Preconditions.checkNotNull(instance.providePicMoreAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
