/*
 * Dagger component under ActivityScope that injects KnockOutAddActivity. KnockOutAddModule
 * supplies the activity's own objects and AppComponent supplies shared ones, so build must follow
 * both builder calls.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.KnockOutAddModule;
import com.raltetix.news.wuxirb.mvp.contract.KnockOutAddContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.KnockOutAddActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope makes scoped bindings single per built component, so each new component instance
 * gets fresh ones.
 */
@ActivityScope
@Component(modules = KnockOutAddModule.class, dependencies = AppComponent.class)
public interface KnockOutAddComponent {
    void inject(KnockOutAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(KnockOutAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        KnockOutAddComponent build();
    }
}
