/*
 * Supplies the ScreenStatusReceiver returned by MainModule.provideScreenStatusReceiver. get goes
 * through the static helper, which calls the module once per invocation and throws
 * NullPointerException if the module yields null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.broadcast.ScreenStatusReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideScreenStatusReceiverFactory implements Factory<ScreenStatusReceiver> {
  private final MainModule module;

  public MainModule_ProvideScreenStatusReceiverFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ScreenStatusReceiver get() {
    return provideScreenStatusReceiver(module);
  }

  /**
   * Builds the factory around the module instance; no receiver is created until get is called.
   */
  public static MainModule_ProvideScreenStatusReceiverFactory create(MainModule module) {
    return new MainModule_ProvideScreenStatusReceiverFactory(module);
  }

  public static ScreenStatusReceiver provideScreenStatusReceiver(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideScreenStatusReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
