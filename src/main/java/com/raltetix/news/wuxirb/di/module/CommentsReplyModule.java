/*
 * Provides the comments-reply screen's adapter, built from the view's Context, and its model, both
 * shared within the activity scope.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.CommentsReplyContract;
import com.raltetix.news.wuxirb.mvp.model.CommentsReplyModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentsReplyModule {

    @ActivityScope
    @Provides
    CommentsReplyAdapter provideCommentsReplyAdapter(CommentsReplyContract.View view) {
        return new CommentsReplyAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    CommentsReplyContract.Model bindCommentsReplyModel(CommentsReplyModel model) {
        // Returns the injected CommentsReplyModel as the contract type, binding the interface to
        // its implementation.
        return model;
    }

}
