/*
 * Binds SearchResultModel as the implementation of SearchResultContract.Model, so requests for the
 * contract receive the concrete model.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SearchResultContract;
import com.raltetix.news.wuxirb.mvp.model.SearchResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchResultModule {

    @Binds
    abstract SearchResultContract.Model bindSearchResultModel(SearchResultModel model);

}
