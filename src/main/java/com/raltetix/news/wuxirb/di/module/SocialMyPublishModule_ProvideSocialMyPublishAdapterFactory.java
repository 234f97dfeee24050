/*
 * Creates the SocialMyPublishAdapter for the my-publish screen. get fetches the
 * SocialMyPublishContract.View and calls the module's provideSocialMyPublishAdapter, which
 * constructs the adapter from the view's context. The class keeps just the module and the view
 * provider, set once in the constructor.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyPublishContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialMyPublishAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialMyPublishModule_ProvideSocialMyPublishAdapterFactory
    implements Factory<SocialMyPublishAdapter> {
  private final SocialMyPublishModule module;

  private final Provider<SocialMyPublishContract.View> viewProvider;

  public SocialMyPublishModule_ProvideSocialMyPublishAdapterFactory(
      SocialMyPublishModule module, Provider<SocialMyPublishContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SocialMyPublishAdapter get() {
    // The view provider is asked anew on every call, so the view need only exist once an adapter
    // is requested.
    return provideSocialMyPublishAdapter(module, viewProvider.get());
  }

  public static SocialMyPublishModule_ProvideSocialMyPublishAdapterFactory create(
      SocialMyPublishModule module, Provider<SocialMyPublishContract.View> viewProvider) {
    return new SocialMyPublishModule_ProvideSocialMyPublishAdapterFactory(module, viewProvider);
  }

  public static SocialMyPublishAdapter provideSocialMyPublishAdapter(
      SocialMyPublishModule instance, SocialMyPublishContract.View view) {
    // Throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideSocialMyPublishAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
