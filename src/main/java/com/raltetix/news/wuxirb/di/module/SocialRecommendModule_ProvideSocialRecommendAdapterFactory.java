/*
 * Creates the SocialRecommendAdapter: get() resolves the SocialRecommendContract.View from its
 * provider and calls the module's provideSocialRecommendAdapter, which constructs the adapter from
 * view.getViewContext(). The static helper throws a NullPointerException on a null adapter. Since
 * the factory keeps no instance, every get() yields a newly constructed adapter.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialRecommendContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialRecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialRecommendModule_ProvideSocialRecommendAdapterFactory
    implements Factory<SocialRecommendAdapter> {
  private final SocialRecommendModule module;

  private final Provider<SocialRecommendContract.View> viewProvider;

  public SocialRecommendModule_ProvideSocialRecommendAdapterFactory(
      SocialRecommendModule module, Provider<SocialRecommendContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SocialRecommendAdapter get() {
    // The view comes from viewProvider at call time, so it must be obtainable whenever the adapter
    // is requested.
    return provideSocialRecommendAdapter(module, viewProvider.get());
  }

  public static SocialRecommendModule_ProvideSocialRecommendAdapterFactory create(
      SocialRecommendModule module, Provider<SocialRecommendContract.View> viewProvider) {
    return new SocialRecommendModule_ProvideSocialRecommendAdapterFactory(module, viewProvider);
  }

  public static SocialRecommendAdapter provideSocialRecommendAdapter(
      SocialRecommendModule instance, SocialRecommendContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideSocialRecommendAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
