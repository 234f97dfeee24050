/*
 * Supplies the channel screen's two adapters and its model, each marked activity-scoped so one
 * instance is shared within that scope.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.contract.ChannelContract;
import com.raltetix.news.wuxirb.mvp.model.ChannelModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ChannelLabelAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MoveRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelModule {

    @ActivityScope
    @Provides
    MoveRecyclerAdapter provideMoveRecyclerAdapter() {
        return new MoveRecyclerAdapter(R.layout.item_move_layout);
    }

    @ActivityScope
    @Provides
    ChannelLabelAdapter provideChannelLabelAdapter(ChannelContract.View view) {
        // Needs the View contract only for its Context, which the label adapter is built with.
        return new ChannelLabelAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    ChannelContract.Model bindChannelModel(ChannelModel model){
        // Returns the injected ChannelModel unchanged, acting as an interface binding written as a
        // @Provides method.
        return model;
    }


}
