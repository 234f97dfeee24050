/*
 * Abstract Dagger module that binds MyNewContract.Model to MyNewModel, so no provider method body
 * is needed.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyNewContract;
import com.raltetix.news.wuxirb.mvp.model.MyNewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyNewModule {

    @Binds
    abstract MyNewContract.Model bindMyNewModel(MyNewModel model);

}
