/*
 * Exposes an injected LeaderDetailModel as LeaderDetailContract.Model and returns that same object
 * unchanged.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LeaderDetailContract;
import com.raltetix.news.wuxirb.mvp.model.LeaderDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LeaderDetailModule {

    /**
     * Asks the component for one Model per scoped component.
     */
    @ActivityScope
    @Provides
    LeaderDetailContract.Model bindLeaderDetailModel(LeaderDetailModel model) {
        return model;
    }

}
