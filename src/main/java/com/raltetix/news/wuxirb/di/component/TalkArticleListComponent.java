/*
 * Creates the activity-scoped graph for TalkArticleListActivity from AppComponent and
 * TalkArticleListModule. The view is bound through the builder and the AppComponent is set there
 * too; then build() and inject(activity) run in that order.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.TalkArticleListModule;
import com.raltetix.news.wuxirb.mvp.contract.TalkArticleListContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.TalkArticleListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TalkArticleListModule.class)
public interface TalkArticleListComponent {
    void inject(TalkArticleListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Module providers that need the view or its context receive this instance.
         */
        @BindsInstance
        Builder view(TalkArticleListContract.View view);

        Builder appComponent(AppComponent appComponent);

        TalkArticleListComponent build();
    }
}
