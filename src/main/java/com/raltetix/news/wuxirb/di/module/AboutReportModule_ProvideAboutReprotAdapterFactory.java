/*
 * Exposes the module's adapter provider as a Factory. get() takes the current view from its
 * provider, passes it to provideAboutReprotAdapter, and rejects a null adapter. create() and the
 * constructor only store the module and the view provider.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.AboutReportContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.AboutReprotAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutReportModule_ProvideAboutReprotAdapterFactory implements Factory<AboutReprotAdapter> {
  private final AboutReportModule module;

  /**
   * Supplies the view whose context the module uses to build the adapter.
   */
  private final Provider<AboutReportContract.View> viewProvider;

  public AboutReportModule_ProvideAboutReprotAdapterFactory(AboutReportModule module, Provider<AboutReportContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AboutReprotAdapter get() {
    // No caching here: each call reads the view and builds a new adapter through the module.
    return provideAboutReprotAdapter(module, viewProvider.get());
  }

  public static AboutReportModule_ProvideAboutReprotAdapterFactory create(AboutReportModule module, Provider<AboutReportContract.View> viewProvider) {
    return new AboutReportModule_ProvideAboutReprotAdapterFactory(module, viewProvider);
  }

  /**
   * Callable without a factory when the module and the view are already at hand.
   */
  public static AboutReprotAdapter provideAboutReprotAdapter(AboutReportModule instance, AboutReportContract.View view) {
    // A null adapter from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAboutReprotAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
