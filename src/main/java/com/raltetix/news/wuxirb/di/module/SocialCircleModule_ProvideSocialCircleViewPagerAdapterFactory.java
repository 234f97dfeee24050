/*
 * Produces the SocialCircleViewPagerAdapter that the Dagger graph injects. get resolves the
 * current SocialCircleContract.View and passes it to the module's
 * provideSocialCircleViewPagerAdapter, then null-checks the result. The Factory stores no adapter,
 * so each get call asks the module again.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialCircleContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialCircleViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialCircleModule_ProvideSocialCircleViewPagerAdapterFactory
    implements Factory<SocialCircleViewPagerAdapter> {
  private final SocialCircleModule module;

  private final Provider<SocialCircleContract.View> viewProvider;

  /**
   * Constructing the factory calls neither the module nor the provider; all work waits until get.
   */
  public SocialCircleModule_ProvideSocialCircleViewPagerAdapterFactory(
      SocialCircleModule module, Provider<SocialCircleContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SocialCircleViewPagerAdapter get() {
    // Order matters only in that the view is obtained before the module method runs, since the
    // module needs it as its argument.
    return provideSocialCircleViewPagerAdapter(module, viewProvider.get());
  }

  public static SocialCircleModule_ProvideSocialCircleViewPagerAdapterFactory create(
      SocialCircleModule module, Provider<SocialCircleContract.View> viewProvider) {
    return new SocialCircleModule_ProvideSocialCircleViewPagerAdapterFactory(module, viewProvider);
  }

  public static SocialCircleViewPagerAdapter provideSocialCircleViewPagerAdapter(
      SocialCircleModule instance, SocialCircleContract.View view) {
    // Rejects a null return with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideSocialCircleViewPagerAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
