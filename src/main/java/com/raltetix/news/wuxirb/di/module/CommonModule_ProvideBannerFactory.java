/*
 * Dagger factory for the unqualified int[] binding. It returns CommonModule.provideBanner's array
 * of five identical mipmap ids.
 */
package com.raltetix.news.wuxirb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideBannerFactory implements Factory<int[]> {
  private final CommonModule module;

  public CommonModule_ProvideBannerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public int[] get() {
    return provideBanner(module);
  }

  public static CommonModule_ProvideBannerFactory create(CommonModule module) {
    return new CommonModule_ProvideBannerFactory(module);
  }

  /**
   * The module's array is returned as-is after the null check. It is not copied.
   */
  public static int[] provideBanner(CommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBanner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
