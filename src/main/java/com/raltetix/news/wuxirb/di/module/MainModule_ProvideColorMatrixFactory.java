/*
 * Supplies ColorMatrix by calling MainModule's provideColorMatrix, which needs no arguments, and
 * turns a null result into NullPointerException with the message shown. Each get calls the module
 * again, so each call returns a fresh identity matrix.
 */
package com.raltetix.news.wuxirb.di.module;

import android.graphics.ColorMatrix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideColorMatrixFactory implements Factory<ColorMatrix> {
  private final MainModule module;

  public MainModule_ProvideColorMatrixFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ColorMatrix get() {
    return provideColorMatrix(module);
  }

  public static MainModule_ProvideColorMatrixFactory create(MainModule module) {
    return new MainModule_ProvideColorMatrixFactory(module);
  }

  public static ColorMatrix provideColorMatrix(MainModule module) {
    return Preconditions.checkNotNull(
        module.provideColorMatrix(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
