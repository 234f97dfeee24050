/*
 * Dagger component for MyCommentsActivity plus CommentsAskFragment and CommentsReplyFragment,
 * resolving each from MyCommentsModule and AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MyCommentsModule;
import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyCommentsActivity;
import com.raltetix.news.wuxirb.mvp.ui.fragment.CommentsAskFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.CommentsReplyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyCommentsModule.class, dependencies = AppComponent.class)
public interface MyCommentsComponent {
    void inject(MyCommentsActivity activity);

    /**
     * Fragments injected through the same built instance receive the same MyCommentsContract.View
     * and the same ActivityScope instances as the activity.
     */
    void inject(CommentsAskFragment fragment);

    void inject(CommentsReplyFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyCommentsContract.View view);

        /**
         * build throws IllegalStateException if this is unset.
         */
        Builder appComponent(AppComponent appComponent);

        MyCommentsComponent build();
    }
}
