/*
 * Supplies the FullyGridLayoutManager for the knock detail screen, a three-column vertical grid
 * that KnockDetailModule builds from the view's context. get resolves the view first, then
 * delegates to the static helper.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.photo.FullyGridLayoutManager;
import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnockDetailModule_ProvideFullyGridLayoutManagerFactory implements Factory<FullyGridLayoutManager> {
  private final KnockDetailModule module;

  private final Provider<KnockDetailContract.View> viewProvider;

  public KnockDetailModule_ProvideFullyGridLayoutManagerFactory(KnockDetailModule module,
      Provider<KnockDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FullyGridLayoutManager get() {
    return provideFullyGridLayoutManager(module, viewProvider.get());
  }

  public static KnockDetailModule_ProvideFullyGridLayoutManagerFactory create(
      KnockDetailModule module, Provider<KnockDetailContract.View> viewProvider) {
    return new KnockDetailModule_ProvideFullyGridLayoutManagerFactory(module, viewProvider);
  }

  public static FullyGridLayoutManager provideFullyGridLayoutManager(KnockDetailModule instance,
      KnockDetailContract.View view) {
    // The non-null check means that if the module ever returns null, injection fails at this point
    // rather than at some later use of the manager.
    return Preconditions.checkNotNull(instance.provideFullyGridLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
