/*
 * Supplies the Paint returned by MainModule.providePaint. get delegates to the static helper,
 * which calls the module and throws NullPointerException when it returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import android.graphics.Paint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidePaintFactory implements Factory<Paint> {
  private final MainModule module;

  public MainModule_ProvidePaintFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Paint get() {
    return providePaint(module);
  }

  public static MainModule_ProvidePaintFactory create(MainModule module) {
    return new MainModule_ProvidePaintFactory(module);
  }

  public static Paint providePaint(MainModule instance) {
    // The message names the rule being broken: a @Provides method that is not marked @Nullable
    // must not return null.
    return Preconditions.checkNotNull(instance.providePaint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
