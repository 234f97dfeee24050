/*
 * Serves ChannelLabelAdapter instances by calling ChannelModule.provideChannelLabelAdapter with a
 * view taken from viewProvider. get() resolves the view first, then the static proxy invokes the
 * module and throws NullPointerException if it returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ChannelContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ChannelLabelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChannelModule_ProvideChannelLabelAdapterFactory
    implements Factory<ChannelLabelAdapter> {
  private final ChannelModule module;

  /**
   * Held as a Provider so the view is looked up only when an adapter is requested.
   */
  private final Provider<ChannelContract.View> viewProvider;

  public ChannelModule_ProvideChannelLabelAdapterFactory(
      ChannelModule module, Provider<ChannelContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChannelLabelAdapter get() {
    // Both the view lookup and the module call run on each get(); this class keeps no instance
    // between calls.
    return provideChannelLabelAdapter(module, viewProvider.get());
  }

  public static ChannelModule_ProvideChannelLabelAdapterFactory create(
      ChannelModule module, Provider<ChannelContract.View> viewProvider) {
    return new ChannelModule_ProvideChannelLabelAdapterFactory(module, viewProvider);
  }

  /** Proxies {@link ChannelModule#provideChannelLabelAdapter(ChannelContract.View)}. */
  public static ChannelLabelAdapter provideChannelLabelAdapter(
      ChannelModule instance, ChannelContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideChannelLabelAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
