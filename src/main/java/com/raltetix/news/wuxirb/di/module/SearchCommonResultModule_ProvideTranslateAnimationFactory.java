/*
 * Hands Dagger the upward slide TranslateAnimation from
 * SearchCommonResultModule.provideTranslateAnimation. No other bindings are involved, and the
 * module result is null-checked before being returned.
 */
package com.raltetix.news.wuxirb.di.module;

import android.view.animation.TranslateAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCommonResultModule_ProvideTranslateAnimationFactory implements Factory<TranslateAnimation> {
  private final SearchCommonResultModule module;

  public SearchCommonResultModule_ProvideTranslateAnimationFactory(
      SearchCommonResultModule module) {
    this.module = module;
  }

  @Override
  public TranslateAnimation get() {
    // Each call runs the module method, which constructs a new animation; one shared instance
    // exists only if the component wraps this factory.
    return provideTranslateAnimation(module);
  }

  public static SearchCommonResultModule_ProvideTranslateAnimationFactory create(
      SearchCommonResultModule module) {
    return new SearchCommonResultModule_ProvideTranslateAnimationFactory(module);
  }

  public static TranslateAnimation provideTranslateAnimation(SearchCommonResultModule instance) {
    return Preconditions.checkNotNull(instance.provideTranslateAnimation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
