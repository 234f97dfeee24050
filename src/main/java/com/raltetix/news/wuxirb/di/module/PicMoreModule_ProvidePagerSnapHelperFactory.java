/*
 * Supplies the PagerSnapHelper binding. Unlike the other picture-screen factories it holds only
 * the module, because PicMoreModule.providePagerSnapHelper takes no arguments. The static helper
 * calls the module and throws if it returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.PagerSnapHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicMoreModule_ProvidePagerSnapHelperFactory
    implements Factory<PagerSnapHelper> {
  private final PicMoreModule module;

  public PicMoreModule_ProvidePagerSnapHelperFactory(PicMoreModule module) {
    this.module = module;
  }

  @Override
  public PagerSnapHelper get() {
    // No provider is consulted, so get() has no dependency to resolve first.
    return providePagerSnapHelper(module);
  }

  public static PicMoreModule_ProvidePagerSnapHelperFactory create(PicMoreModule module) {
    return new PicMoreModule_ProvidePagerSnapHelperFactory(module);
  }

  public static PagerSnapHelper providePagerSnapHelper(PicMoreModule instance) {
    return Preconditions.checkNotNull(instance.providePagerSnapHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
