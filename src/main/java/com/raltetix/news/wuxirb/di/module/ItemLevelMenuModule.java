/*
 * Declares activity-scoped bindings for the item level menu screen. An ItemLabelAdapter and a grid
 * layout manager are built from the view's context, and the concrete model is bound to the
 * contract type.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.GridLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.ItemLevelMenuContract;
import com.raltetix.news.wuxirb.mvp.model.ItemLevelMenuModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ItemLabelAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ItemLevelMenuModule {

    @ActivityScope
    @Provides
    ItemLabelAdapter provideItemLabelAdapter(ItemLevelMenuContract.View view) {
        return new ItemLabelAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager(ItemLevelMenuContract.View view) {
        // The grid has four columns per row.
        return new GridLayoutManager(view.getContext(),4);
    }

    @ActivityScope
    @Provides
    ItemLevelMenuContract.Model bindItemLevelMenuModel(ItemLevelMenuModel model) {
        // Returns the injected model unchanged.
        return model;
    }
}
