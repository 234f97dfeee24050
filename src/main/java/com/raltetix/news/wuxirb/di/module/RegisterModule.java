/*
 * Maps RegisterContract.Model to RegisterModel through an abstract @Binds method, so Dagger must
 * be able to construct RegisterModel itself.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.RegisterContract;
import com.raltetix.news.wuxirb.mvp.model.RegisterModel;

import dagger.Binds;

@dagger.Module
public abstract class RegisterModule {

    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel registerModel);

}
