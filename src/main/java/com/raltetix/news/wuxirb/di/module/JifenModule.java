/*
 * Binds JiFenModel as the implementation injected wherever JiFenContract.Model is requested, with
 * no factory method body.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.JiFenContract;
import com.raltetix.news.wuxirb.mvp.model.JiFenModel;

import dagger.Binds;

@dagger.Module
public abstract class JifenModule {
    @Binds
    abstract JiFenContract.Model bindJifenModule(JiFenModel jiFenModel);
}
