/*
 * Dagger component that builds CommentsReplyActivity's graph from CommentsReplyModule plus what
 * AppComponent exports.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.CommentsReplyModule;
import com.raltetix.news.wuxirb.mvp.contract.CommentsReplyContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.CommentsReplyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommentsReplyModule.class, dependencies = AppComponent.class)
public interface CommentsReplyComponent {
    /**
     * Sets the activity's injected fields from this component.
     */
    void inject(CommentsReplyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance into the graph, and build() checks that it and appComponent were
         * supplied.
         */
        @BindsInstance
        Builder view(CommentsReplyContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommentsReplyComponent build();
    }
}
