/*
 * Supplies the MyAttention screen with a LinearLayoutManager, a reporter adapter, a Macc adapter
 * and the Model binding, each under the activity scope. The layout manager and both adapters are
 * built from the contract View's getViewContext(), so a View must be bound in the same component
 * before any of them can be created.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.MyAttentionContract;
import com.raltetix.news.wuxirb.mvp.model.MyAttentionModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyAttentionMaccAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyAttentionReporterAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 为 MyAttention 页面提供依赖的 Dagger {@link Module}
 */
@Module
public class MyAttentionModule {


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(MyAttentionContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    @ActivityScope
    @Provides
    MyAttentionReporterAdapter provideMyAttentionReporterAdapter(MyAttentionContract.View view) {
        return new MyAttentionReporterAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    MyAttentionMaccAdapter provideMyAttentionMaccAdapter(MyAttentionContract.View view) {
        return new MyAttentionMaccAdapter(view.getViewContext());
    }


    /**
     * Returns the injected MyAttentionModel as it is, so requests for MyAttentionContract.Model
     * receive it.
     */
    @ActivityScope
    @Provides
    MyAttentionContract.Model bindMyAttentionModel(MyAttentionModel model) {
        return model;
    }

}
