/*
 * Supplies the int array from MainModule.provideIconUnselectIds to Dagger. get delegates to the
 * static helper, which calls the module and fails fast when it returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideIconUnselectIdsFactory implements Factory<int[]> {
  private final MainModule module;

  public MainModule_ProvideIconUnselectIdsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public int[] get() {
    return provideIconUnselectIds(module);
  }

  public static MainModule_ProvideIconUnselectIdsFactory create(MainModule module) {
    return new MainModule_ProvideIconUnselectIdsFactory(module);
  }

  public static int[] provideIconUnselectIds(MainModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message rather than passing
    // null on to the injection site.
    return Preconditions.checkNotNull(instance.provideIconUnselectIds(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
