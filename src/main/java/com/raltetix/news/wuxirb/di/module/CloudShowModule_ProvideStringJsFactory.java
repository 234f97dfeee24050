/*
 * Wraps CloudShowModule.provideStringJs as a Factory of String; get() goes through the static
 * proxy, which calls the module and checks the value is non-null.
 */
package com.raltetix.news.wuxirb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class CloudShowModule_ProvideStringJsFactory implements Factory<String> {
  private final CloudShowModule module;

  public CloudShowModule_ProvideStringJsFactory(CloudShowModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Delegates on every call; the module method returns a string constant, so each result is
    // equal.
    return provideStringJs(module);
  }

  public static CloudShowModule_ProvideStringJsFactory create(CloudShowModule module) {
    return new CloudShowModule_ProvideStringJsFactory(module);
  }

  /** Proxies {@link CloudShowModule#provideStringJs()}. */
  public static String provideStringJs(CloudShowModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStringJs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
