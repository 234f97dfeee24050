/*
 * Supplies the LeaderDetailContract.Model binding. get() takes a LeaderDetailModel from the
 * provider, routes it through LeaderDetailModule.bindLeaderDetailModel, which returns the same
 * object, and null-checks the result. The static create wraps a module and provider, and the
 * static bindLeaderDetailModel does the module call without a factory instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LeaderDetailContract;
import com.raltetix.news.wuxirb.mvp.model.LeaderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderDetailModule_BindLeaderDetailModelFactory implements Factory<LeaderDetailContract.Model> {
  private final LeaderDetailModule module;

  private final Provider<LeaderDetailModel> modelProvider;

  public LeaderDetailModule_BindLeaderDetailModelFactory(
      LeaderDetailModule module, Provider<LeaderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaderDetailContract.Model get() {
    // This factory holds no cached instance, so each call asks the provider for a model again.
    return bindLeaderDetailModel(module, modelProvider.get());
  }

  public static LeaderDetailModule_BindLeaderDetailModelFactory create(
      LeaderDetailModule module, Provider<LeaderDetailModel> modelProvider) {
    return new LeaderDetailModule_BindLeaderDetailModelFactory(module, modelProvider);
  }

  public static LeaderDetailContract.Model bindLeaderDetailModel(
      LeaderDetailModule instance, LeaderDetailModel model) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.bindLeaderDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
