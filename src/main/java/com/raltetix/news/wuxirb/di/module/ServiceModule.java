/*
 * Binds ServiceModel as the implementation injected wherever ServiceContract.Model is requested.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ServiceContract;
import com.raltetix.news.wuxirb.mvp.model.ServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceModule {

    @Binds
    abstract ServiceContract.Model bindServiceModel(ServiceModel model);

}
