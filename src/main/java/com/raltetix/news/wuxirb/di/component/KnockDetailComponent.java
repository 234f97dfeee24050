/*
 * Dagger component for KnockDetailActivity. The builder takes the activity's view and the
 * app-level AppComponent, and build yields a graph whose inject call fills the activity's injected
 * fields from KnockDetailModule.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.KnockDetailModule;
import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.KnockDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = KnockDetailModule.class, dependencies = AppComponent.class)
public interface KnockDetailComponent {
    void inject(KnockDetailActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The bound view is the instance KnockDetailModule providers receive.
         */
        @BindsInstance
        Builder view(KnockDetailContract.View view);
        Builder appComponent(AppComponent appComponent);
        KnockDetailComponent build();
    }
}
