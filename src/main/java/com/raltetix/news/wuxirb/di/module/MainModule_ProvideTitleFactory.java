/*
 * Supplies the int array from MainModule.provideTitle. get calls the static helper, which calls
 * the module and throws NullPointerException if it returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideTitleFactory implements Factory<int[]> {
  private final MainModule module;

  public MainModule_ProvideTitleFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public int[] get() {
    return provideTitle(module);
  }

  public static MainModule_ProvideTitleFactory create(MainModule module) {
    return new MainModule_ProvideTitleFactory(module);
  }

  /**
   * The array is returned just as the module gives it, with no copy and no length check.
   */
  public static int[] provideTitle(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideTitle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
