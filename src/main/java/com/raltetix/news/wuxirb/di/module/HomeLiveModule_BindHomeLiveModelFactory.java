/*
 * Dagger factory for the HomeLiveContract.Model binding. Each get() takes a HomeLiveModel from its
 * provider and passes it through HomeLiveModule.bindHomeLiveModel, which returns that same object
 * typed as the contract Model.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.HomeLiveContract;
import com.raltetix.news.wuxirb.mvp.model.HomeLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeLiveModule_BindHomeLiveModelFactory implements Factory<HomeLiveContract.Model> {
    private final HomeLiveModule module;
    private final Provider<HomeLiveModel> modelProvider;

    public HomeLiveModule_BindHomeLiveModelFactory(HomeLiveModule module, Provider<HomeLiveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeLiveContract.Model get() {
        // The model is fetched from the provider on every call, and this class stores none.
        return bindHomeLiveModel(module, modelProvider.get());
    }

    public static HomeLiveModule_BindHomeLiveModelFactory create(HomeLiveModule module, Provider<HomeLiveModel> modelProvider) {
      return new HomeLiveModule_BindHomeLiveModelFactory(module, modelProvider);
    }

  /**
   * Throws a NullPointerException with this message if the module returns null. Since
   * bindHomeLiveModel returns its argument, that happens only when the provider gives null.
   */
  public static HomeLiveContract.Model bindHomeLiveModel(HomeLiveModule instance, HomeLiveModel model) {
      return Preconditions.checkNotNull(
              instance.bindHomeLiveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
