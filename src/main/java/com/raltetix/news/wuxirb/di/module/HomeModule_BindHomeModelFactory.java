/*
 * Dagger factory for the HomeWXGCContract.Model binding. Each get() takes a HomeModel from its
 * provider and passes it through HomeModule.bindHomeModel, which returns the same object typed as
 * the contract Model.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_BindHomeModelFactory implements Factory<HomeWXGCContract.Model> {
    private final HomeModule module;
    private final Provider<HomeModel> modelProvider;

    public HomeModule_BindHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeWXGCContract.Model get() {
        // A model is requested from the provider on every call, and this factory holds none.
        return bindHomeModel(module, modelProvider.get());
    }

    public static HomeModule_BindHomeModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
      return new HomeModule_BindHomeModelFactory(module, modelProvider);
    }

    /**
     * Throws a NullPointerException with this message if the module returns null. Since
     * bindHomeModel returns its argument, that can only follow a null from the provider.
     */
    public static HomeWXGCContract.Model bindHomeModel(HomeModule instance, HomeModel model) {
      return Preconditions.checkNotNull(
          instance.bindHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
