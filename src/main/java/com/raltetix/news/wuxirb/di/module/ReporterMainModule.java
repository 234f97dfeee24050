/*
 * Exposes an injected ReporterMainModel as ReporterMainContract.Model through an @ActivityScope
 * @Provides method that returns its argument unchanged.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ReporterMainContract;
import com.raltetix.news.wuxirb.mvp.model.ReporterMainModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ReporterMainModule {

    @ActivityScope
    @Provides
    ReporterMainContract.Model provideReporterModel(ReporterMainModel model) {
        return model;
    }
}
