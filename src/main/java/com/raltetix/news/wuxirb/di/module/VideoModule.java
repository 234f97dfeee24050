/*
 * Binds VideoContract.Model to VideoModel, so anything asking for the model interface receives a
 * VideoModel.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.VideoContract;
import com.raltetix.news.wuxirb.mvp.model.VideoModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoModule {
    @Binds
    abstract VideoContract.Model bindVideoModel(VideoModel model);
}
