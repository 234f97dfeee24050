/*
 * Builds a GridImageAdapter by fetching the KnockOutAddContract.View from its provider and passing
 * it to the module's provideGridImageAdapter. The result is null-checked before it is returned.
 * The static create builds a factory, and the static provideGridImageAdapter runs the module call
 * directly with a given view.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.KnockOutAddContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.GridImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnockOutAddModule_ProvideGridImageAdapterFactory
    implements Factory<GridImageAdapter> {
  private final KnockOutAddModule module;

  private final Provider<KnockOutAddContract.View> viewProvider;

  public KnockOutAddModule_ProvideGridImageAdapterFactory(
      KnockOutAddModule module, Provider<KnockOutAddContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public GridImageAdapter get() {
    // The view is fetched again on each get(), so every adapter is built against whatever View the
    // provider returns at that moment.
    return provideGridImageAdapter(module, viewProvider.get());
  }

  public static KnockOutAddModule_ProvideGridImageAdapterFactory create(
      KnockOutAddModule module, Provider<KnockOutAddContract.View> viewProvider) {
    return new KnockOutAddModule_ProvideGridImageAdapterFactory(module, viewProvider);
  }

  public static GridImageAdapter provideGridImageAdapter(
      KnockOutAddModule instance, KnockOutAddContract.View view) {
    // A null adapter from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideGridImageAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
