/*
 * Binds MyAdvCooperationModel as the implementation of MyAdvCooperationContract.Model, so anything
 * injecting that contract's Model receives this class.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyAdvCooperationContract;
import com.raltetix.news.wuxirb.mvp.model.MyAdvCooperationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyAdvCooperationModule {

    @Binds
    abstract MyAdvCooperationContract.Model bindMyAdvCooperationModel(MyAdvCooperationModel mModel);
}
