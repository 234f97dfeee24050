/*
 * Supplies the String from PublicNumberListModule.provideString: get() and the static
 * provideString both go through the module and fail on null.
 */
package com.raltetix.news.wuxirb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicNumberListModule_ProvideStringFactory implements Factory<String> {
  private final PublicNumberListModule module;

  public PublicNumberListModule_ProvideStringFactory(PublicNumberListModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideString(module);
  }

  public static PublicNumberListModule_ProvideStringFactory create(PublicNumberListModule module) {
    return new PublicNumberListModule_ProvideStringFactory(module);
  }

  /**
   * Callers get a non-null String or a NullPointerException; a null from the module is never
   * passed on.
   */
  public static String provideString(PublicNumberListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
