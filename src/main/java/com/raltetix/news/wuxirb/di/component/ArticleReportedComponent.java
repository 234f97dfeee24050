/*
 * Dagger component that builds the graph for ArticleReportedActivity from ArticleReportedModule
 * and the shared AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ArticleReportedModule;
import com.raltetix.news.wuxirb.mvp.contract.ArticleReportedContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ArticleReportedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ArticleReportedModule.class, dependencies = AppComponent.class)
public interface ArticleReportedComponent {
    /**
     * Populates the activity's injected fields from this component.
     */
    void inject(ArticleReportedActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph as ArticleReportedContract.View. Both setters must be
         * called before build().
         */
        @BindsInstance
        Builder view(ArticleReportedContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleReportedComponent build();
    }
}
