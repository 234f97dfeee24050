/*
 * Supplies the array that MainModule binds under the name mIconSelectIds by calling
 * provideIconSelectIds. Each get returns a new five-element array of selected-tab icon ids, so
 * changes to one copy do not reach another.
 */
package com.raltetix.news.wuxirb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideIconSelectIdsFactory implements Factory<int[]> {
  private final MainModule module;

  public MainModule_ProvideIconSelectIdsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public int[] get() {
    return provideIconSelectIds(module);
  }

  public static MainModule_ProvideIconSelectIdsFactory create(MainModule module) {
    return new MainModule_ProvideIconSelectIdsFactory(module);
  }

  public static int[] provideIconSelectIds(MainModule module) {
    return Preconditions.checkNotNull(
        module.provideIconSelectIds(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
