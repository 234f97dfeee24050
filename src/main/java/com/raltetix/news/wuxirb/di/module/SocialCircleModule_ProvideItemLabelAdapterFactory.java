/*
 * Builds an ItemLabelAdapter for injection. get fetches the SocialCircleContract.View from
 * viewProvider and hands it to the module's provideItemLabelAdapter. The Factory object holds only
 * the module and the provider, and create is the static way to obtain one.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialCircleContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ItemLabelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialCircleModule_ProvideItemLabelAdapterFactory
    implements Factory<ItemLabelAdapter> {
  private final SocialCircleModule module;

  private final Provider<SocialCircleContract.View> viewProvider;

  public SocialCircleModule_ProvideItemLabelAdapterFactory(
      SocialCircleModule module, Provider<SocialCircleContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ItemLabelAdapter get() {
    // The view is resolved at call time, not at construction, so it only has to be available when
    // an adapter is first requested.
    return provideItemLabelAdapter(module, viewProvider.get());
  }

  public static SocialCircleModule_ProvideItemLabelAdapterFactory create(
      SocialCircleModule module, Provider<SocialCircleContract.View> viewProvider) {
    return new SocialCircleModule_ProvideItemLabelAdapterFactory(module, viewProvider);
  }

  public static ItemLabelAdapter provideItemLabelAdapter(
      SocialCircleModule instance, SocialCircleContract.View view) {
    // A null adapter from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideItemLabelAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
