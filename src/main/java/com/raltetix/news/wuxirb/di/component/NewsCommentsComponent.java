/*
 * Dagger component that injects NewsCommentsActivity from NewsCommentsModule plus AppComponent,
 * configured through a builder that binds the NewsCommentsContract.View.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.NewsCommentsModule;
import com.raltetix.news.wuxirb.mvp.contract.NewsCommentsContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.NewsCommentsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewsCommentsModule.class, dependencies = AppComponent.class)
public interface NewsCommentsComponent {
    void inject(NewsCommentsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so NewsCommentsModule providers receive exactly this
         * object.
         */
        @BindsInstance
        Builder view(NewsCommentsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewsCommentsComponent build();
    }
}
