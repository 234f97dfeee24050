/*
 * Supplies the LiveVideoBroatCastingAdapter binding: get asks viewProvider for the current view,
 * then the static provideLiveVideoBroatCastingAdapter forwards it to the module method of the same
 * name. The constructor and create only record the module and the provider, so no view is
 * requested until get runs.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LiveVideoBroatCastingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoModule_ProvideLiveVideoBroatCastingAdapterFactory implements Factory<LiveVideoBroatCastingAdapter> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoContract.View> viewProvider;

  public LiveVideoModule_ProvideLiveVideoBroatCastingAdapterFactory(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LiveVideoBroatCastingAdapter get() {
    return provideLiveVideoBroatCastingAdapter(module, viewProvider.get());
  }

  public static LiveVideoModule_ProvideLiveVideoBroatCastingAdapterFactory create(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    return new LiveVideoModule_ProvideLiveVideoBroatCastingAdapterFactory(module, viewProvider);
  }

  public static LiveVideoBroatCastingAdapter provideLiveVideoBroatCastingAdapter(
      LiveVideoModule module, LiveVideoContract.View view) {
    // The module is called on every get, with no caching here. A null result raises
    // NullPointerException carrying the message below, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideLiveVideoBroatCastingAdapter(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
