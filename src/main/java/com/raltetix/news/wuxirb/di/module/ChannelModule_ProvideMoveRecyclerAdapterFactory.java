/*
 * Wraps ChannelModule.provideMoveRecyclerAdapter as a Factory whose only dependency is the module;
 * get() calls the static proxy, which creates the adapter through the module and checks it is
 * non-null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.ui.adapter.MoveRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ChannelModule_ProvideMoveRecyclerAdapterFactory
    implements Factory<MoveRecyclerAdapter> {
  private final ChannelModule module;

  public ChannelModule_ProvideMoveRecyclerAdapterFactory(ChannelModule module) {
    this.module = module;
  }

  @Override
  public MoveRecyclerAdapter get() {
    // Each call asks the module again, and that module method builds a new adapter with a fixed
    // item layout every time.
    return provideMoveRecyclerAdapter(module);
  }

  public static ChannelModule_ProvideMoveRecyclerAdapterFactory create(ChannelModule module) {
    return new ChannelModule_ProvideMoveRecyclerAdapterFactory(module);
  }

  /** Proxies {@link ChannelModule#provideMoveRecyclerAdapter()}. */
  public static MoveRecyclerAdapter provideMoveRecyclerAdapter(ChannelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoveRecyclerAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
