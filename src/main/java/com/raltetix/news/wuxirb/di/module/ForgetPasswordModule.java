/*
 * Dagger module that makes ForgetPasswordModel the implementation injected for
 * ForgetPasswordContract.Model.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ForgetPasswordContract;
import com.raltetix.news.wuxirb.mvp.model.ForgetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPasswordModule {

    @Binds
    abstract ForgetPasswordContract.Model bindForgetPasswordModel(ForgetPasswordModel model);
}
