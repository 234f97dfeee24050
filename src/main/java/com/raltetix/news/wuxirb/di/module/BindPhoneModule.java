/*
 * Binds BindPhoneWXGCContract.Model to BindPhoneModel, so consumers of that contract receive the
 * concrete model built by the graph.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.BindPhoneWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.BindPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindPhoneModule {
    @Binds
    abstract BindPhoneWXGCContract.Model bindBindPhoneModel(BindPhoneModel model);

}
