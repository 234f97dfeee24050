/*
 * Supplies the TranslateAnimation from MessageModule.provideTranslateAnimation. get delegates to
 * the static helper, which calls the module and throws NullPointerException if it returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import android.view.animation.TranslateAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideTranslateAnimationFactory implements Factory<TranslateAnimation> {
  private final MessageModule module;

  public MessageModule_ProvideTranslateAnimationFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public TranslateAnimation get() {
    // Each call reaches the module method, which builds a new animation; reuse within a fragment
    // comes from the component's @FragmentScope, not from this factory.
    return provideTranslateAnimation(module);
  }

  public static MessageModule_ProvideTranslateAnimationFactory create(MessageModule module) {
    return new MessageModule_ProvideTranslateAnimationFactory(module);
  }

  public static TranslateAnimation provideTranslateAnimation(MessageModule instance) {
    return Preconditions.checkNotNull(instance.provideTranslateAnimation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
