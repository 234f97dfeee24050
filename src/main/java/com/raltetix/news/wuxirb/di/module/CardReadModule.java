/*
 * Tells the graph to satisfy CardReadContract.Model with CardReadModel through an abstract @Binds
 * declaration, with no provider body.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.CardReadContract;
import com.raltetix.news.wuxirb.mvp.model.CardReadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CardReadModule {

    @Binds
    abstract CardReadContract.Model bindCardReadModel(CardReadModel model);

}
