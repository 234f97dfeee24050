/*
 * Abstract Dagger module that binds NewServiceContract.Model to its implementation,
 * NewServiceModel, with no body.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewServiceContract;
import com.raltetix.news.wuxirb.mvp.model.NewServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewServiceModule {

    @Binds
    abstract NewServiceContract.Model bindNewServiceModel(NewServiceModel model);

}
