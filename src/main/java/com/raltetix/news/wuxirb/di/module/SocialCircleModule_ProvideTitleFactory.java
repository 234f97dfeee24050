/*
 * Hands out the module's String[] from provideTitle. The module is its only dependency, so no
 * Provider is held.
 */
package com.raltetix.news.wuxirb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialCircleModule_ProvideTitleFactory implements Factory<String[]> {
  private final SocialCircleModule module;

  public SocialCircleModule_ProvideTitleFactory(SocialCircleModule module) {
    this.module = module;
  }

  @Override
  public String[] get() {
    // Goes through the static method so both paths share the same null check.
    return provideTitle(module);
  }

  public static SocialCircleModule_ProvideTitleFactory create(SocialCircleModule module) {
    return new SocialCircleModule_ProvideTitleFactory(module);
  }

  /**
   * Only a null array is refused; an empty array is returned as is.
   */
  public static String[] provideTitle(SocialCircleModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTitle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
