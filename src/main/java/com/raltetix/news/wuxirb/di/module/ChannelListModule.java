/*
 * Declares that ChannelListContract.Model is implemented by ChannelListModel, wired through @Binds
 * rather than a provider body.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ChannelListContract;
import com.raltetix.news.wuxirb.mvp.model.ChannelListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChannelListModule {

    @Binds
    abstract ChannelListContract.Model bindChannelListModel(ChannelListModel model);

}
