/*
 * Supplies ReporterMainContract.Model. Each get() takes a ReporterMainModel from its Provider,
 * lets ReporterMainModule.provideReporterModel return it as the contract type, and rejects a null
 * result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ReporterMainContract;
import com.raltetix.news.wuxirb.mvp.model.ReporterMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReporterMainModule_ProvideReporterModelFactory
    implements Factory<ReporterMainContract.Model> {
  private final ReporterMainModule module;

  /**
   * Queried on every get(); the factory stores only the Provider, never a model.
   */
  private final Provider<ReporterMainModel> modelProvider;

  public ReporterMainModule_ProvideReporterModelFactory(
      ReporterMainModule module, Provider<ReporterMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReporterMainContract.Model get() {
    // Delegates to the static method, so the instance path and the static path share one null
    // check.
    return provideReporterModel(module, modelProvider.get());
  }

  public static ReporterMainModule_ProvideReporterModelFactory create(
      ReporterMainModule module, Provider<ReporterMainModel> modelProvider) {
    return new ReporterMainModule_ProvideReporterModelFactory(module, modelProvider);
  }

  /**
   * The module shown returns the model it receives, so the check fails only for a null model.
   */
  public static ReporterMainContract.Model provideReporterModel(
      ReporterMainModule instance, ReporterMainModel model) {
    return Preconditions.checkNotNull(
        instance.provideReporterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
