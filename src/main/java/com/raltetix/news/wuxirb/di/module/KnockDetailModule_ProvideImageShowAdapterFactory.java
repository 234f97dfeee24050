/*
 * Supplies the ImageShowAdapter for the knock detail screen. get resolves the view, and
 * KnockDetailModule constructs the adapter with that view's context.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ImageShowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnockDetailModule_ProvideImageShowAdapterFactory implements Factory<ImageShowAdapter> {
  private final KnockDetailModule module;

  private final Provider<KnockDetailContract.View> viewProvider;

  public KnockDetailModule_ProvideImageShowAdapterFactory(KnockDetailModule module,
      Provider<KnockDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ImageShowAdapter get() {
    return provideImageShowAdapter(module, viewProvider.get());
  }

  /**
   * create only stores the module and the provider. Nothing is built until get runs, so the view
   * provider is not consulted while the factory is wired.
   */
  public static KnockDetailModule_ProvideImageShowAdapterFactory create(KnockDetailModule module,
      Provider<KnockDetailContract.View> viewProvider) {
    return new KnockDetailModule_ProvideImageShowAdapterFactory(module, viewProvider);
  }

  public static ImageShowAdapter provideImageShowAdapter(KnockDetailModule instance,
      KnockDetailContract.View view) {
    return Preconditions.checkNotNull(instance.provideImageShowAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
