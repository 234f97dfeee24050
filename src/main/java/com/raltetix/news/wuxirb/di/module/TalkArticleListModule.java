/*
 * Tells Dagger to satisfy TalkArticleListContract.Model with TalkArticleListModel; a @Binds method
 * has no body, so the class stays abstract.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.TalkArticleListContract;
import com.raltetix.news.wuxirb.mvp.model.TalkArticleListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TalkArticleListModule {

    @Binds
    abstract TalkArticleListContract.Model bindTalkArticleListModel(TalkArticleListModel model);

}
