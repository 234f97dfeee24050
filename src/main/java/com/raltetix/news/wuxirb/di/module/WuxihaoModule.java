/*
 * Abstract Dagger module that binds WuxihaoContract.Model to WuxihaoModel through @Binds, so no
 * method body is needed.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WuxihaoContract;
import com.raltetix.news.wuxirb.mvp.model.WuxihaoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WuxihaoModule {

    @Binds
    abstract WuxihaoContract.Model bindWuxihaoModel(WuxihaoModel model);
}
