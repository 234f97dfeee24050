/*
 * Maps requests for AboutListContract.Model to the AboutListModel implementation.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.AboutListContract;
import com.raltetix.news.wuxirb.mvp.model.AboutListModel;

import dagger.Binds;

@dagger.Module
public abstract class AboutListModule
{
    /**
     * No instance is created here; Dagger hands over the AboutListModel it constructs.
     */
    @Binds
    abstract AboutListContract.Model bindAboutListModel(AboutListModel model);
}
