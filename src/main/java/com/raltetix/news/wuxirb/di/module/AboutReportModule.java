/*
 * Supplies two activity-scoped objects for the about-report screen: an adapter built from the
 * view's context, and the contract model backed by AboutReportModel.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.AboutReportContract;
import com.raltetix.news.wuxirb.mvp.model.AboutReportModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.AboutReprotAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AboutReportModule {
    /**
     * Created once per component, so every injection point in one activity shares the same
     * adapter.
     */
    @ActivityScope
    @Provides
    AboutReprotAdapter provideAboutReprotAdapter(AboutReportContract.View view) {
        return new AboutReprotAdapter(view.getContext());
    }
    @ActivityScope
    @Provides
    AboutReportContract.Model bindAboutReportModel(AboutReportModel model) {
        return model;
    }
}
