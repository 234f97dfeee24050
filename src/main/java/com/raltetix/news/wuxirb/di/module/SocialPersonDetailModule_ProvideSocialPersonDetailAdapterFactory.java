/*
 * Produces the SocialPersonDetailAdapter for the person-detail screen. get takes the
 * SocialPersonDetailContract.View from viewProvider and calls the module's
 * provideSocialPersonDetailAdapter, which builds the adapter from that view's context.
 * SocialMyCircleModule's factory yields the same adapter class from a different view.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialPersonDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialPersonDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialPersonDetailModule_ProvideSocialPersonDetailAdapterFactory
    implements Factory<SocialPersonDetailAdapter> {
  private final SocialPersonDetailModule module;

  private final Provider<SocialPersonDetailContract.View> viewProvider;

  public SocialPersonDetailModule_ProvideSocialPersonDetailAdapterFactory(
      SocialPersonDetailModule module, Provider<SocialPersonDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SocialPersonDetailAdapter get() {
    // Resolves the view at call time and asks the module for a new adapter each time; reuse
    // depends on scoping applied outside this class.
    return provideSocialPersonDetailAdapter(module, viewProvider.get());
  }

  public static SocialPersonDetailModule_ProvideSocialPersonDetailAdapterFactory create(
      SocialPersonDetailModule module, Provider<SocialPersonDetailContract.View> viewProvider) {
    return new SocialPersonDetailModule_ProvideSocialPersonDetailAdapterFactory(
        module, viewProvider);
  }

  public static SocialPersonDetailAdapter provideSocialPersonDetailAdapter(
      SocialPersonDetailModule instance, SocialPersonDetailContract.View view) {
    // A null adapter is rejected with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideSocialPersonDetailAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
