/*
 * Dagger module for the news comments screen. It builds a comments adapter and a reply adapter,
 * both from the Context returned by the view's getContext(), and exposes NewsCommentsModel as the
 * contract's Model. All three bindings are activity-scoped.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.NewsCommentsModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsCommentsModule {

    @ActivityScope
    @Provides
    NewsCommentsAdapter provideNewsCommentsAdapter(NewsCommentsContract.View view) {
        return new NewsCommentsAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    CommentsReplyAdapter provideCommentsReplyAdapter(NewsCommentsContract.View view) {
        return new CommentsReplyAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    NewsCommentsContract.Model bindNewsCommentsModel(NewsCommentsModel model) {
        return model;
    }

}
