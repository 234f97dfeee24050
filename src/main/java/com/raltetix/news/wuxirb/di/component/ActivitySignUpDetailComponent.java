/*
 * Dagger component for ActivitySignUpDetailActivity that builds its graph from
 * ActivitySignUpDetailModule plus the objects AppComponent exports.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ActivitySignUpDetailModule;
import com.raltetix.news.wuxirb.mvp.contract.ActivitySignUpDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ActivitySignUpDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ActivitySignUpDetailModule.class, dependencies = AppComponent.class)
public interface ActivitySignUpDetailComponent {
    void inject(ActivitySignUpDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable, and build() requires both this and appComponent to be
         * set.
         */
        @BindsInstance
        Builder view(ActivitySignUpDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActivitySignUpDetailComponent build();
    }
}
