/*
 * Binds ModifyInfoModel as the implementation of ModifyInfoContract.Model through an abstract
 * @Binds method, so injection sites that ask for the contract receive the model.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ModifyInfoContract;
import com.raltetix.news.wuxirb.mvp.model.ModifyInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyInfoModule {

    @Binds
    abstract ModifyInfoContract.Model bindModifyInfoModel(ModifyInfoModel model);

}
