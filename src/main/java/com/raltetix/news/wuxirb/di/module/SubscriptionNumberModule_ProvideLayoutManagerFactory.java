package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the screen's LinearLayoutManager. get() obtains the view from its provider and calls
 * the module's provideLayoutManager through a static helper. That helper rejects a null manager.
 */
public final class SubscriptionNumberModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SubscriptionNumberModule module;

  /**
   * Consulted only when get() runs, so the view must be obtainable at that time.
   */
  private final Provider<SubscriptionNumberContract.View> viewProvider;

  public SubscriptionNumberModule_ProvideLayoutManagerFactory(SubscriptionNumberModule module,
      Provider<SubscriptionNumberContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Every call resolves the view and asks the module again, so this class shares no manager
    // between calls.
    return provideLayoutManager(module, viewProvider.get());
  }

  public static SubscriptionNumberModule_ProvideLayoutManagerFactory create(
      SubscriptionNumberModule module,
      Provider<SubscriptionNumberContract.View> viewProvider) {
    return new SubscriptionNumberModule_ProvideLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLayoutManager(SubscriptionNumberModule instance,
      SubscriptionNumberContract.View view) {
    // Converts a null module result into a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
