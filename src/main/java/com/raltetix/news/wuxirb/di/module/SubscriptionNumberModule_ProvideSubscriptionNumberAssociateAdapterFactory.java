package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SubscriptionNumberAssociateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SubscriptionNumberAssociateAdapter instances by forwarding the view, obtained at
 * request time, to the module's matching provider method. The static helper can also be called
 * with an already resolved view. In either path a null adapter is refused with an exception.
 */
public final class SubscriptionNumberModule_ProvideSubscriptionNumberAssociateAdapterFactory implements Factory<SubscriptionNumberAssociateAdapter> {
  private final SubscriptionNumberModule module;

  /**
   * Evaluated lazily, only when get() is invoked.
   */
  private final Provider<SubscriptionNumberContract.View> viewProvider;

  public SubscriptionNumberModule_ProvideSubscriptionNumberAssociateAdapterFactory(
      SubscriptionNumberModule module, Provider<SubscriptionNumberContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SubscriptionNumberAssociateAdapter get() {
    // Nothing is memoised here, so a second get() triggers a second view lookup and module call.
    return provideSubscriptionNumberAssociateAdapter(module, viewProvider.get());
  }

  public static SubscriptionNumberModule_ProvideSubscriptionNumberAssociateAdapterFactory create(
      SubscriptionNumberModule module, Provider<SubscriptionNumberContract.View> viewProvider) {
    return new SubscriptionNumberModule_ProvideSubscriptionNumberAssociateAdapterFactory(module, viewProvider);
  }

  public static SubscriptionNumberAssociateAdapter provideSubscriptionNumberAssociateAdapter(
      SubscriptionNumberModule instance, SubscriptionNumberContract.View view) {
    // checkNotNull raises a NullPointerException carrying this message when the module's method
    // returns null.
    return Preconditions.checkNotNull(instance.provideSubscriptionNumberAssociateAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
