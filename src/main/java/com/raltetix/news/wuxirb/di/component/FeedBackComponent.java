/*
 * Dagger component that wires FeedBackModule and AppComponent's exports into FeedBackActivity.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.FeedBackModule;
import com.raltetix.news.wuxirb.mvp.contract.FeedBackContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.FeedBackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {
    /**
     * Populates the activity's injected fields.
     */
    void inject(FeedBackActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as FeedBackContract.View, and build() requires both setters to have been
         * called.
         */
        @BindsInstance
        Builder view(FeedBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}
