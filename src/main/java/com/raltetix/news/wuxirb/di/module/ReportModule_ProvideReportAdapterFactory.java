/*
 * Supplies the ReportAdapter. Each get() resolves the report screen's View from its Provider and
 * passes it to ReportModule.provideReportAdapter, which constructs the adapter on the View's
 * context. A null result is rejected.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ReportContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ReportAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideReportAdapterFactory implements Factory<ReportAdapter> {
  private final ReportModule module;

  /**
   * Read inside get(), so the factory can be created before it is called.
   */
  private final Provider<ReportContract.View> viewProvider;

  public ReportModule_ProvideReportAdapterFactory(
      ReportModule module, Provider<ReportContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReportAdapter get() {
    // Obtains the View first and then the adapter; a second call to get() repeats both steps.
    return provideReportAdapter(module, viewProvider.get());
  }

  public static ReportModule_ProvideReportAdapterFactory create(
      ReportModule module, Provider<ReportContract.View> viewProvider) {
    return new ReportModule_ProvideReportAdapterFactory(module, viewProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static ReportAdapter provideReportAdapter(
      ReportModule instance, ReportContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideReportAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
