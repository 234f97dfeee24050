/*
 * Dagger factory for the CommonContract.Model binding. Each get() takes a CommonModel from its
 * provider and routes it through CommonModule.bindCommonModel, which returns that same object
 * typed as the contract Model.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.CommonContract;
import com.raltetix.news.wuxirb.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_BindCommonModelFactory implements Factory<CommonContract.Model> {
    private final CommonModule module;
    private final Provider<CommonModel> modelProvider;

    public CommonModule_BindCommonModelFactory(CommonModule module, Provider<CommonModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommonContract.Model get() {
        return bindCommonModel(module, modelProvider.get());
    }

    public static CommonModule_BindCommonModelFactory create(CommonModule module, Provider<CommonModel> modelProvider) {
        return new CommonModule_BindCommonModelFactory(module, modelProvider);
    }

    /**
     * Throws a NullPointerException with this message if the module returns null. Since
     * bindCommonModel returns its argument, that happens only when the provider yields null.
     */
    public static CommonContract.Model bindCommonModel(CommonModule instance, CommonModel model) {
        return Preconditions.checkNotNull(
                instance.bindCommonModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
