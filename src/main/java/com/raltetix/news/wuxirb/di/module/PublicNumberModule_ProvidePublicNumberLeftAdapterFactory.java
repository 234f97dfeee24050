/*
 * Supplies the PublicNumberLeftAdapter. Each get() resolves the screen's View from its Provider
 * and passes it to PublicNumberModule.providePublicNumberLeftAdapter, which builds a new adapter
 * on the View's context. The result is null-checked before it is returned.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PublicNumberLeftAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicNumberModule_ProvidePublicNumberLeftAdapterFactory
        implements Factory<PublicNumberLeftAdapter> {
  private final PublicNumberModule module;

  /**
   * Queried on every get(); this factory does not keep the View between calls.
   */
  private final Provider<PublicNumberContract.View> viewProvider;

  public PublicNumberModule_ProvidePublicNumberLeftAdapterFactory(
          PublicNumberModule module, Provider<PublicNumberContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PublicNumberLeftAdapter get() {
    // Delegates to the static method, so both paths share the same null check.
    return providePublicNumberLeftAdapter(module, viewProvider.get());
  }

  public static PublicNumberModule_ProvidePublicNumberLeftAdapterFactory create(
          PublicNumberModule module, Provider<PublicNumberContract.View> viewProvider) {
    return new PublicNumberModule_ProvidePublicNumberLeftAdapterFactory(module, viewProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns no adapter.
   */
  public static PublicNumberLeftAdapter providePublicNumberLeftAdapter(
          PublicNumberModule instance, PublicNumberContract.View view) {
    return Preconditions.checkNotNull(
            instance.providePublicNumberLeftAdapter(view),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
