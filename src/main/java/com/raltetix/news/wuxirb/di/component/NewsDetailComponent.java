/*
 * Dagger component that injects NewsDetailActivity. The builder takes its NewsDetailContract.View
 * and AppComponent, and build joins them with NewsDetailModule.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.NewsDetailModule;
import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.NewsDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope keeps one instance of each scoped binding per built component.
 */
@ActivityScope
@Component(modules = NewsDetailModule.class, dependencies = AppComponent.class)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewsDetailContract.View view);

        /**
         * build throws IllegalStateException if this is unset.
         */
        Builder appComponent(AppComponent appComponent);

        NewsDetailComponent build();
    }
}
