/*
 * Binds SettingPasswordModel so that any request for SettingPasswordContract.Model receives that
 * concrete model.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SettingPasswordContract;
import com.raltetix.news.wuxirb.mvp.model.SettingPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingPasswordModule {

    @Binds
    abstract SettingPasswordContract.Model bindSettingPasswordModel(SettingPasswordModel model);

}
