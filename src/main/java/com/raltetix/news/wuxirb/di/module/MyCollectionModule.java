/*
 * Supplies the MyCollection screen's list adapter, a LinearLayoutManager, an empty List<Integer>,
 * a blank UserInfoBean and the Model binding, each scoped to the activity component. The adapter
 * and the layout manager both take their Context from the contract View, so that View must be
 * available in the same component.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.MyCollectionContract;
import com.raltetix.news.wuxirb.mvp.model.MyCollectionModel;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCollectionAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 为 MyCollection 页面提供依赖的 Dagger {@link Module}
 */
@Module
public class MyCollectionModule {


    @ActivityScope
    @Provides
    MyCollectionAdapter provideMyCollectionAdapter(MyCollectionContract.View view) {
        return new MyCollectionAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(MyCollectionContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }


    /**
     * Scoped, so every injection point in one component shares this single mutable list, and
     * changes made through one reference show up in all of them.
     */
    @ActivityScope
    @Provides
    List<Integer> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    UserInfoBean provideuserInfoBean(){
        return new UserInfoBean();
    }

    @ActivityScope
    @Provides
    MyCollectionContract.Model bindMyCollectionModel(MyCollectionModel model) {
        return model;
    }
}
