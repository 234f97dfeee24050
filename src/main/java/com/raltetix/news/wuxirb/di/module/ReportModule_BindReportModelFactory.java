/*
 * Supplies ReportContract.Model. Each get() pulls a ReportModel from its Provider and passes it to
 * ReportModule.bindReportModel, which returns it as the contract type. The result is checked for
 * null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ReportContract;
import com.raltetix.news.wuxirb.mvp.model.ReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_BindReportModelFactory implements Factory<ReportContract.Model> {
  private final ReportModule module;

  /**
   * Source of the concrete model, queried on every get() and not in the constructor.
   */
  private final Provider<ReportModel> modelProvider;

  public ReportModule_BindReportModelFactory(
      ReportModule module, Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportContract.Model get() {
    return bindReportModel(module, modelProvider.get());
  }

  public static ReportModule_BindReportModelFactory create(
      ReportModule module, Provider<ReportModel> modelProvider) {
    return new ReportModule_BindReportModelFactory(module, modelProvider);
  }

  /**
   * The module shown returns its argument, so this throws NullPointerException only when a null
   * ReportModel is passed in.
   */
  public static ReportContract.Model bindReportModel(
      ReportModule instance, ReportModel reportModel) {
    return Preconditions.checkNotNull(
        instance.bindReportModel(reportModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
