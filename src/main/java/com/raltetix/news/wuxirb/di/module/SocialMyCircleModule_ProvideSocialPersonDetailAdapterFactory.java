/*
 * Creates the SocialPersonDetailAdapter for the my-circle screen. It fetches the
 * SocialMyCircleContract.View from viewProvider and calls the module's
 * provideSocialPersonDetailAdapter, which builds the adapter from the view's context.
 * SocialPersonDetailModule builds the same adapter class from a different view type.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyCircleContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialPersonDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialMyCircleModule_ProvideSocialPersonDetailAdapterFactory
    implements Factory<SocialPersonDetailAdapter> {
  private final SocialMyCircleModule module;

  private final Provider<SocialMyCircleContract.View> viewProvider;

  public SocialMyCircleModule_ProvideSocialPersonDetailAdapterFactory(
      SocialMyCircleModule module, Provider<SocialMyCircleContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SocialPersonDetailAdapter get() {
    // The view is fetched per call, so each get call can yield a new adapter unless the graph
    // scopes this factory.
    return provideSocialPersonDetailAdapter(module, viewProvider.get());
  }

  public static SocialMyCircleModule_ProvideSocialPersonDetailAdapterFactory create(
      SocialMyCircleModule module, Provider<SocialMyCircleContract.View> viewProvider) {
    return new SocialMyCircleModule_ProvideSocialPersonDetailAdapterFactory(module, viewProvider);
  }

  public static SocialPersonDetailAdapter provideSocialPersonDetailAdapter(
      SocialMyCircleModule instance, SocialMyCircleContract.View view) {
    // A null adapter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSocialPersonDetailAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
