/*
 * Declares the news flash bindings: an adapter and a LinearLayoutManager, both built from the
 * context that getViewContext() returns, and NewsFlashModel exposed as NewsFlashContract.Model,
 * each held once per activity-scoped component.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.NewsFlashContract;
import com.raltetix.news.wuxirb.mvp.model.NewsFlashModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsFlashAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewsFlashModule {
    @ActivityScope
    @Provides
    NewsFlashAdapter provideMyKnockOutAdapter(NewsFlashContract.View view) {
        return new NewsFlashAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(NewsFlashContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    @ActivityScope
    @Provides
    NewsFlashContract.Model bindMyModel(NewsFlashModel model) {
        return model;
    }
}
