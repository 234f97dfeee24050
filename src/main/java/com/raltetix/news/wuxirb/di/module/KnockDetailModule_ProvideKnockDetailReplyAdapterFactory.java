/*
 * Supplies the KnockDetailReplyAdapter for the knock detail screen. It resolves the view and has
 * KnockDetailModule build the adapter from the view's context.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.KnockDetailReplyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnockDetailModule_ProvideKnockDetailReplyAdapterFactory implements Factory<KnockDetailReplyAdapter> {
  private final KnockDetailModule module;

  private final Provider<KnockDetailContract.View> viewProvider;

  public KnockDetailModule_ProvideKnockDetailReplyAdapterFactory(KnockDetailModule module,
      Provider<KnockDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public KnockDetailReplyAdapter get() {
    // Each call resolves the view again. Reuse of one adapter across injections depends on how the
    // activity-scoped binding is served, not on this class.
    return provideKnockDetailReplyAdapter(module, viewProvider.get());
  }

  public static KnockDetailModule_ProvideKnockDetailReplyAdapterFactory create(
      KnockDetailModule module, Provider<KnockDetailContract.View> viewProvider) {
    return new KnockDetailModule_ProvideKnockDetailReplyAdapterFactory(module, viewProvider);
  }

  public static KnockDetailReplyAdapter provideKnockDetailReplyAdapter(KnockDetailModule instance,
      KnockDetailContract.View view) {
    // A null from the module becomes a NullPointerException with this message, so the graph never
    // hands out a missing reply adapter.
    return Preconditions.checkNotNull(instance.provideKnockDetailReplyAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
