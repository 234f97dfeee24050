/*
 * Exposes AboutReportModule's model binding as a Factory. create() and the constructor only store
 * the module and a provider. get() obtains an AboutReportModel and hands it to the module method,
 * and a null return is rejected.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.AboutReportContract;
import com.raltetix.news.wuxirb.mvp.model.AboutReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutReportModule_BindAboutReportModelFactory implements Factory<AboutReportContract.Model> {
  private final AboutReportModule module;

  private final Provider<AboutReportModel> modelProvider;

  /**
   * Nothing is resolved here; the provider is first asked for a model in get().
   */
  public AboutReportModule_BindAboutReportModelFactory(AboutReportModule module, Provider<AboutReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutReportContract.Model get() {
    // The factory keeps no result, so each call fetches a model from the provider and calls the
    // module method again.
    return bindAboutReportModel(module, modelProvider.get());
  }

  public static AboutReportModule_BindAboutReportModelFactory create(AboutReportModule module, Provider<AboutReportModel> modelProvider) {
    return new AboutReportModule_BindAboutReportModelFactory(module, modelProvider);
  }

  /**
   * Static, so a caller holding a module and a model can run the binding without a factory
   * instance.
   */
  public static AboutReportContract.Model bindAboutReportModel(AboutReportModule instance, AboutReportModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindAboutReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
