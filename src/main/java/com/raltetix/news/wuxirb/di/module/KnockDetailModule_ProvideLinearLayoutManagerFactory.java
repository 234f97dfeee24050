/*
 * Supplies a LinearLayoutManager for the knock detail screen, which KnockDetailModule creates from
 * the view's context with default vertical orientation. get fetches the view, then delegates to
 * the static helper that rejects null.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnockDetailModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final KnockDetailModule module;

  private final Provider<KnockDetailContract.View> viewProvider;

  public KnockDetailModule_ProvideLinearLayoutManagerFactory(KnockDetailModule module,
      Provider<KnockDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // No instance is stored here, so each call yields whatever the module method returns for the
    // freshly resolved view.
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static KnockDetailModule_ProvideLinearLayoutManagerFactory create(
      KnockDetailModule module, Provider<KnockDetailContract.View> viewProvider) {
    return new KnockDetailModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(KnockDetailModule instance,
      KnockDetailContract.View view) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
