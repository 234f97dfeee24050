/*
 * Supplies LiveVideoTabAdapter: get fetches the view from viewProvider and passes it through the
 * static helper to the module's provideLiveVideoTabAdapter. The static helper lets a caller that
 * already has a view make the same null-checked call.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LiveVideoTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoModule_ProvideLiveVideoTabAdapterFactory implements Factory<LiveVideoTabAdapter> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoContract.View> viewProvider;

  public LiveVideoModule_ProvideLiveVideoTabAdapterFactory(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LiveVideoTabAdapter get() {
    // The view is requested from its provider on each call, not at construction, so building the
    // factory does not yet need a view instance.
    return provideLiveVideoTabAdapter(module, viewProvider.get());
  }

  public static LiveVideoModule_ProvideLiveVideoTabAdapterFactory create(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    return new LiveVideoModule_ProvideLiveVideoTabAdapterFactory(module, viewProvider);
  }

  public static LiveVideoTabAdapter provideLiveVideoTabAdapter(LiveVideoModule module,
      LiveVideoContract.View view) {
    return Preconditions.checkNotNull(
        module.provideLiveVideoTabAdapter(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
