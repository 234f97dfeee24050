/*
 * Binds ModifyInfoDetailModel as the implementation of ModifyInfoDetailContract.Model; the
 * abstract @Binds method has no body, and Dagger wires the binding from its signature.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ModifyInfoDetailContract;
import com.raltetix.news.wuxirb.mvp.model.ModifyInfoDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyInfoDetailModule {

    @Binds
    abstract ModifyInfoDetailContract.Model bindModifyInfoDetailModel(ModifyInfoDetailModel model);
}
