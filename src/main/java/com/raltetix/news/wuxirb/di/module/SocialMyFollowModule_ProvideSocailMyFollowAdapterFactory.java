/*
 * Builds the SocailMyFollowAdapter for injection. get resolves the SocialMyFollowContract.View
 * from viewProvider and passes it to the module's provideSocailMyFollowAdapter, which wraps the
 * view's context. Create and the static method are the entry points that need no pre-built
 * Factory.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyFollowContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocailMyFollowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialMyFollowModule_ProvideSocailMyFollowAdapterFactory
    implements Factory<SocailMyFollowAdapter> {
  private final SocialMyFollowModule module;

  private final Provider<SocialMyFollowContract.View> viewProvider;

  /**
   * Only stores its arguments, so a view that is not yet ready causes no trouble until get is
   * called.
   */
  public SocialMyFollowModule_ProvideSocailMyFollowAdapterFactory(
      SocialMyFollowModule module, Provider<SocialMyFollowContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SocailMyFollowAdapter get() {
    // Each call reaches the module again; any single-instance reuse must come from scoping outside
    // this class.
    return provideSocailMyFollowAdapter(module, viewProvider.get());
  }

  public static SocialMyFollowModule_ProvideSocailMyFollowAdapterFactory create(
      SocialMyFollowModule module, Provider<SocialMyFollowContract.View> viewProvider) {
    return new SocialMyFollowModule_ProvideSocailMyFollowAdapterFactory(module, viewProvider);
  }

  public static SocailMyFollowAdapter provideSocailMyFollowAdapter(
      SocialMyFollowModule instance, SocialMyFollowContract.View view) {
    // Refuses a null adapter with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideSocailMyFollowAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
