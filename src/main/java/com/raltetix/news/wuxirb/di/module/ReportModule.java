/*
 * Binds the report screen's adapter and model, each @ActivityScope. The adapter is built on the
 * View's context, and the model is passed through as the contract type.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ReportContract;
import com.raltetix.news.wuxirb.mvp.model.ReportModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ReportAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ReportModule {

    @ActivityScope
    @Provides                   //注入ReportAdapter
    ReportAdapter provideReportAdapter(ReportContract.View view) {
        // The adapter is constructed with the context the View returns, so the View must be able
        // to supply one when this runs.
        return new ReportAdapter(view.getContext());
    }

    @ActivityScope
    @Provides                         //注入ReportModel
    ReportContract.Model bindReportModel(ReportModel reportModel) {
        return reportModel;
    }

}
