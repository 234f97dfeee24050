/*
 * Declares the RongMei screen's Dagger bindings: a CommonAdapter, a LinearLayoutManager and a
 * ShareBottomSheet, each built from the screen's View, plus an empty CommonContentBean and the
 * model under its contract type. Each binding is @ActivityScope.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.RongMeiContract;
import com.raltetix.news.wuxirb.mvp.model.RongMeiModel;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RongMeiModule {

    @ActivityScope
    @Provides
    CommonAdapter provideCommonAdapter(RongMeiContract.View view) {
        return new CommonAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(RongMeiContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    /**
     * Takes no dependencies and returns a new, empty bean.
     */
    @ActivityScope
    @Provides
    CommonContentBean commonContentBeanProvide() {
        return new CommonContentBean();
    }

    /**
     * Takes its context from view.getmContext() and not from getViewContext(), so the View
     * contract is called for both.
     */
    @ActivityScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(RongMeiContract.View view) {
        return new ShareBottomSheet(view.getmContext());
    }

    /**
     * Returns the injected RongMeiModel unchanged under the contract type.
     */
    @ActivityScope
    @Provides
    RongMeiContract.Model bindRongMeiModel(RongMeiModel model) {
        return model;
    }
}
