/*
 * Hands Dagger a LocalBroadcastManager that MainModule builds from the main view. Each get first
 * resolves the view through viewProvider, then passes it to the static helper, which calls the
 * module and rejects a null result.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raltetix.news.wuxirb.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final MainModule module;

  /**
   * Kept as a Provider rather than a view, so the view is looked up only when get runs, not at
   * construction.
   */
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideLocalBroadcastManagerFactory(MainModule module,
      Provider<MainContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return provideLocalBroadcastManager(module, viewProvider.get());
  }

  public static MainModule_ProvideLocalBroadcastManagerFactory create(MainModule module,
      Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideLocalBroadcastManagerFactory(module, viewProvider);
  }

  public static LocalBroadcastManager provideLocalBroadcastManager(MainModule instance,
      MainContract.View view) {
    // A null from the module ends here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLocalBroadcastManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
