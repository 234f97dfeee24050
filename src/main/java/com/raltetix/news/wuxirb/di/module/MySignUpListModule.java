/*
 * Wires the sign-up list screen. An adapter and a LinearLayoutManager are built from the view's
 * Context, and MySignUpListModel is exposed as the contract's Model, each as an activity-scoped
 * binding.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.MySignUpListContract;
import com.raltetix.news.wuxirb.mvp.model.MySignUpListModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MySignUpListAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * MySignUpListModule 是我的报名列表module,
 */
@Module
public class MySignUpListModule {

    @ActivityScope
    @Provides
    MySignUpListAdapter provide(MySignUpListContract.View view) {
        return new MySignUpListAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(MySignUpListContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    @ActivityScope
    @Provides
    MySignUpListContract.Model bindMySignUpListModel(MySignUpListModel model) {
        return model;
    }

}
