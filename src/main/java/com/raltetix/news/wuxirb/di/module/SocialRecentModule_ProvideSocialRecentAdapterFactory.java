/*
 * Creates the SocialRecentAdapter for SocialRecentModule: get() resolves the
 * SocialRecentContract.View from its provider and calls the module's provideSocialRecentAdapter,
 * which builds the adapter from the view's context. A null adapter is rejected with a
 * NullPointerException. Because nothing is stored, each get() builds a fresh adapter from whatever
 * view the provider supplies at that moment.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialRecentContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialRecentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialRecentModule_ProvideSocialRecentAdapterFactory
    implements Factory<SocialRecentAdapter> {
  private final SocialRecentModule module;

  private final Provider<SocialRecentContract.View> viewProvider;

  public SocialRecentModule_ProvideSocialRecentAdapterFactory(
      SocialRecentModule module, Provider<SocialRecentContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SocialRecentAdapter get() {
    return provideSocialRecentAdapter(module, viewProvider.get());
  }

  public static SocialRecentModule_ProvideSocialRecentAdapterFactory create(
      SocialRecentModule module, Provider<SocialRecentContract.View> viewProvider) {
    // The module and provider are kept as given; no view is resolved until get() runs.
    return new SocialRecentModule_ProvideSocialRecentAdapterFactory(module, viewProvider);
  }

  public static SocialRecentAdapter provideSocialRecentAdapter(
      SocialRecentModule instance, SocialRecentContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideSocialRecentAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
