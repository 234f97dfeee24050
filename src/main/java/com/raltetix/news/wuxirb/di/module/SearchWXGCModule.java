/*
 * Exposes SearchWXGCModel as SearchWXGCContract.Model, scoped per activity component so one model
 * instance is shared there.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SearchWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.SearchWXGCModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchWXGCModule {

    @ActivityScope
    @Provides
    SearchWXGCContract.Model bindSearchModel(SearchWXGCModel model){
        return model;
    }

}
