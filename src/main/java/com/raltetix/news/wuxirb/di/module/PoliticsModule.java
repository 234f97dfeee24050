/*
 * Supplies a politics fragment's dependencies: a vertical LinearLayoutManager built from the
 * view's context and exposed as RecyclerView.LayoutManager, and PoliticsModel bound as the
 * contract's Model. Both are fragment-scoped, so there is one instance per fragment component.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.PoliticsContract;
import com.raltetix.news.wuxirb.mvp.model.PoliticsModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class PoliticsModule {

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(PoliticsContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }


    @FragmentScope
    @Provides
    PoliticsContract.Model bindPoliticsModel(PoliticsModel model) {
        return model;
    }

}
