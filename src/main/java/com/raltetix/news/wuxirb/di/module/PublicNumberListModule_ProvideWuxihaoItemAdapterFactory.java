/*
 * Builds the WuxihaoItemNewAdapter from PublicNumberListModule, which needs the list screen's
 * View. The View comes from a separate Provider, so it is resolved at each get() and not when the
 * factory is made. The module's result is checked for null before it is returned.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberListContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WuxihaoItemNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicNumberListModule_ProvideWuxihaoItemAdapterFactory
    implements Factory<WuxihaoItemNewAdapter> {
  private final PublicNumberListModule module;

  /**
   * Queried inside get(), never in the constructor, so the factory holds no View reference.
   */
  private final Provider<PublicNumberListContract.View> viewProvider;

  public PublicNumberListModule_ProvideWuxihaoItemAdapterFactory(
      PublicNumberListModule module, Provider<PublicNumberListContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WuxihaoItemNewAdapter get() {
    // Resolves the View first and then passes it to the module; each call to get() resolves it
    // again.
    return provideWuxihaoItemAdapter(module, viewProvider.get());
  }

  public static PublicNumberListModule_ProvideWuxihaoItemAdapterFactory create(
      PublicNumberListModule module, Provider<PublicNumberListContract.View> viewProvider) {
    return new PublicNumberListModule_ProvideWuxihaoItemAdapterFactory(module, viewProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns no adapter.
   */
  public static WuxihaoItemNewAdapter provideWuxihaoItemAdapter(
      PublicNumberListModule instance, PublicNumberListContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideWuxihaoItemAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
