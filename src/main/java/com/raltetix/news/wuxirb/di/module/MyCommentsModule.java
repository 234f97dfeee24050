/*
 * Supplies the MyComments screen's two list adapters, a LinearLayoutManager and the Model binding,
 * all scoped to the activity component. Both adapters and the layout manager are built from the
 * contract View's context, so the View must be bound in the same component.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.MyCommentsModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAskedReporterAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 为 MyComments 页面提供依赖的 Dagger {@link Module}
 */
@Module
public class MyCommentsModule {


    @ActivityScope
    @Provides
    MyCommentsAdapter provideMyCommentsAdapter(MyCommentsContract.View view) {
        return new MyCommentsAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(MyCommentsContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    @ActivityScope
    @Provides
    MyCommentsAskedReporterAdapter provideMyCommentsAskAdapter(MyCommentsContract.View view) {
        return new MyCommentsAskedReporterAdapter(view.getViewContext());
    }

    /**
     * Returns the injected MyCommentsModel unchanged, so it can be requested as
     * MyCommentsContract.Model.
     */
    @ActivityScope
    @Provides
    MyCommentsContract.Model bindMyCommentsModel(MyCommentsModel model) {
        return model;
    }


}
