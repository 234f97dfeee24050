/*
 * Dagger component that injects ModifyInfoActivity. The builder takes the ModifyInfoContract.View
 * and AppComponent, build assembles the graph, and inject fills the activity from
 * ModifyInfoModule.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ModifyInfoModule;
import com.raltetix.news.wuxirb.mvp.contract.ModifyInfoContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ModifyInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ModifyInfoModule.class, dependencies = AppComponent.class)
public interface ModifyInfoComponent {
    void inject(ModifyInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ModifyInfoContract.View view);

        /**
         * Supplies the objects AppComponent exposes; build throws IllegalStateException if this
         * was never called.
         */
        Builder appComponent(AppComponent appComponent);

        ModifyInfoComponent build();
    }
}
