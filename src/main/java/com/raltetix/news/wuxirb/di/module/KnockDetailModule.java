/*
 * Declares activity-scoped bindings for the knock detail screen. Two adapters and two layout
 * managers are created from the view's context, along with a grid spacing decoration. The concrete
 * model is bound to its contract type.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.app.photo.FullyGridLayoutManager;
import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;
import com.raltetix.news.wuxirb.mvp.model.KnockDetailModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ImageShowAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.KnockDetailReplyAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;

import dagger.Provides;

@dagger.Module
public class KnockDetailModule {

    @ActivityScope
    @Provides
    KnockDetailReplyAdapter provideKnockDetailReplyAdapter(KnockDetailContract.View view) {
        return new KnockDetailReplyAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    ImageShowAdapter provideImageShowAdapter(KnockDetailContract.View view) {
        return new ImageShowAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    FullyGridLayoutManager provideFullyGridLayoutManager(KnockDetailContract.View view) {
        // The grid has three columns, vertical orientation and no reversal. The spacing decoration
        // below also uses a span count of 3, so the two counts should change together or the
        // computed gaps will not match the columns.
        return new FullyGridLayoutManager(view.getContext(), 3, GridLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    GridSpacingItemDecoration provideGridSpacingItemDecoration(KnockDetailContract.View view) {
        // The gap is 6 dp converted to pixels for the current screen density. The false flag
        // leaves the outer edges of the grid without spacing.
        return new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(view.getContext(), 6), false);
    }
    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(KnockDetailContract.View view){
        return new LinearLayoutManager(view.getContext());
    }


    @ActivityScope
    @Provides
    KnockDetailContract.Model bindKnockDetailModel(KnockDetailModel model) {
        // Returns the injected model unchanged, so requests for the contract type receive a
        // KnockDetailModel.
        return model;
    }
}
