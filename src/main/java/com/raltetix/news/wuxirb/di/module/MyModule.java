/*
 * Abstract Dagger module that binds MyContract.Model to MyModel without any method body.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyContract;
import com.raltetix.news.wuxirb.mvp.model.MyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyModule {
    @Binds
    abstract MyContract.Model bindMyModel(MyModel model);

}
