/*
 * Supplies a notice screen's dependencies to Dagger: an adapter and a vertical list layout
 * manager, both built from the view's context, and NoticeModel exposed as the contract's Model.
 * Each binding is activity-scoped, so one instance is shared per activity component.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.NoticeContract;
import com.raltetix.news.wuxirb.mvp.model.NoticeModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NoticeAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NoticeModule {

    @ActivityScope
    @Provides
    NoticeAdapter provideNoticeAdapter(NoticeContract.View view) {
        return new NoticeAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(NoticeContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    @ActivityScope
    @Provides
    NoticeContract.Model bindNoticeModel(NoticeModel model) {
        return model;
    }

}
