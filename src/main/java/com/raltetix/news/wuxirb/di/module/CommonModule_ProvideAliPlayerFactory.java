/*
 * Dagger factory that creates an AliPlayer. It gives the current CommonContract.View to
 * CommonModule.provideAliPlayer, which calls AliPlayerFactory.createAliPlayer with the View's
 * context.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.CommonContract;
import com.aliyun.player.AliPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAliPlayerFactory implements Factory<AliPlayer> {
  private final CommonModule module;

  private final Provider<CommonContract.View> viewProvider;

  public CommonModule_ProvideAliPlayerFactory(CommonModule module,
      Provider<CommonContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AliPlayer get() {
    // Each get() runs the module method again and so creates another player. This factory holds no
    // instance of its own.
    return provideAliPlayer(module, viewProvider.get());
  }

  public static CommonModule_ProvideAliPlayerFactory create(CommonModule module,
      Provider<CommonContract.View> viewProvider) {
    return new CommonModule_ProvideAliPlayerFactory(module, viewProvider);
  }

  /**
   * A null player from the module causes a NullPointerException with the message below.
   */
  public static AliPlayer provideAliPlayer(CommonModule instance, CommonContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideAliPlayer(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
