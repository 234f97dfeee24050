/*
 * Gives Dagger the NetStatusReceiver built by MainModule.provideNetStatusReceiver. The factory
 * keeps only the module, and each get calls the static helper, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.broadcast.NetStatusReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideNetStatusReceiverFactory implements Factory<NetStatusReceiver> {
  private final MainModule module;

  public MainModule_ProvideNetStatusReceiverFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public NetStatusReceiver get() {
    // Delegates to the static helper, so the module call and the null check sit in one place
    // shared with direct callers.
    return provideNetStatusReceiver(module);
  }

  public static MainModule_ProvideNetStatusReceiverFactory create(MainModule module) {
    return new MainModule_ProvideNetStatusReceiverFactory(module);
  }

  public static NetStatusReceiver provideNetStatusReceiver(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideNetStatusReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
