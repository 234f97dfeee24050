/*
 * Dagger factory with no dependencies that returns HomeLiveModule's 100 ms upward
 * TranslateAnimation. Each get() has the module build a new animation object.
 */
package com.raltetix.news.wuxirb.di.module;

import android.view.animation.TranslateAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeLiveModule_ProvideTranslateAnimationFactory implements Factory<TranslateAnimation> {
  private final HomeLiveModule module;

  public HomeLiveModule_ProvideTranslateAnimationFactory(HomeLiveModule module) {
    this.module = module;
  }

  @Override
  public TranslateAnimation get() {
    return provideTranslateAnimation(module);
  }

  public static HomeLiveModule_ProvideTranslateAnimationFactory create(HomeLiveModule module) {
    return new HomeLiveModule_ProvideTranslateAnimationFactory(module);
  }

  /**
   * A null animation from the module becomes a NullPointerException with the message below.
   */
  public static TranslateAnimation provideTranslateAnimation(HomeLiveModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTranslateAnimation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
