/*
 * Dagger factory with no dependencies that returns CommonModule's 100 ms upward
 * TranslateAnimation. Each get() asks the module for a new animation object.
 */
package com.raltetix.news.wuxirb.di.module;

import android.view.animation.TranslateAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideTranslateAnimationFactory implements Factory<TranslateAnimation> {
  private final CommonModule module;

  public CommonModule_ProvideTranslateAnimationFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public TranslateAnimation get() {
    return provideTranslateAnimation(module);
  }

  public static CommonModule_ProvideTranslateAnimationFactory create(CommonModule module) {
    return new CommonModule_ProvideTranslateAnimationFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static TranslateAnimation provideTranslateAnimation(CommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTranslateAnimation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
