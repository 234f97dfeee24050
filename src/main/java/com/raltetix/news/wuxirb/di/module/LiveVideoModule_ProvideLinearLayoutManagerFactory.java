/*
 * Supplies a LinearLayoutManager to the dependency graph by handing the live-video view to
 * LiveVideoModule's provideLinearLayoutManager. The instance method get pulls the view from
 * viewProvider and passes it to the static helper. Callers that already hold a view can call the
 * static helper directly and skip the provider.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoContract.View> viewProvider;

  public LiveVideoModule_ProvideLinearLayoutManagerFactory(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static LiveVideoModule_ProvideLinearLayoutManagerFactory create(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    return new LiveVideoModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(LiveVideoModule module,
      LiveVideoContract.View view) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // consumer. Nothing is cached here, so each get calls the module again.
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
