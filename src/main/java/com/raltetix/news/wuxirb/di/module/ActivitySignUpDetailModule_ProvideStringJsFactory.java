/*
 * Feeds a String binding from the module's provideStringJs into the graph; get() goes through the
 * static proxy, which calls the module on each request and checks the value is non-null.
 */
package com.raltetix.news.wuxirb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ActivitySignUpDetailModule_ProvideStringJsFactory implements Factory<String> {
  private final ActivitySignUpDetailModule module;

  public ActivitySignUpDetailModule_ProvideStringJsFactory(ActivitySignUpDetailModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No value is cached here, so each get() invokes the module method again.
    return provideStringJs(module);
  }

  public static ActivitySignUpDetailModule_ProvideStringJsFactory create(
      ActivitySignUpDetailModule module) {
    return new ActivitySignUpDetailModule_ProvideStringJsFactory(module);
  }

  /** Proxies {@link ActivitySignUpDetailModule#provideStringJs()}. */
  public static String provideStringJs(ActivitySignUpDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStringJs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
