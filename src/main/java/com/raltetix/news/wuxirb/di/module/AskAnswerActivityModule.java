/*
 * Uses @Binds so that any request for AskAnswerActivityContract.Model is satisfied by the graph's
 * AskAnswerActivityModel instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.AskAnswerActivityContract;
import com.raltetix.news.wuxirb.mvp.model.AskAnswerActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AskAnswerActivityModule {

    @Binds
    abstract AskAnswerActivityContract.Model bindAskAnswerActivityModel(AskAnswerActivityModel model);
}
