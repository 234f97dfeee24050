package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.raltetix.news.wuxirb.mvp.model.SubscriptionNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Makes SubscriptionNumberModel available wherever SubscriptionNumberContract.Model is requested.
 * get() first obtains the concrete model from its provider, then passes it through the module's
 * bind method via the static helper. That helper ensures the returned model is not null.
 */
public final class SubscriptionNumberModule_BindSubscriptionNumberModelFactory implements Factory<SubscriptionNumberContract.Model> {
  private final SubscriptionNumberModule module;

  /**
   * Provides the concrete model; how it is built is decided by whatever supplies this provider.
   */
  private final Provider<SubscriptionNumberModel> modelProvider;

  public SubscriptionNumberModule_BindSubscriptionNumberModelFactory(SubscriptionNumberModule module,
      Provider<SubscriptionNumberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubscriptionNumberContract.Model get() {
    // Resolves a model on each call and binds it; no instance is retained in this factory.
    return bindSubscriptionNumberModel(module, modelProvider.get());
  }

  public static SubscriptionNumberModule_BindSubscriptionNumberModelFactory create(
      SubscriptionNumberModule module, Provider<SubscriptionNumberModel> modelProvider) {
    return new SubscriptionNumberModule_BindSubscriptionNumberModelFactory(module, modelProvider);
  }

  public static SubscriptionNumberContract.Model bindSubscriptionNumberModel(
      SubscriptionNumberModule instance, SubscriptionNumberModel subscriptionNumberModel) {
    // Throws a NullPointerException with this message if the module hands back null, so injection
    // never silently receives an empty model.
    return Preconditions.checkNotNull(instance.bindSubscriptionNumberModel(subscriptionNumberModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
