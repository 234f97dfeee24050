/*
 * Provides VerticalVideoActivity's dependencies with activity scope, using AppComponent for shared
 * app objects and VerticalVideoModule for screen bindings. Callers set the view and the
 * AppComponent on the builder, call build(), then inject the activity.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.VerticalVideoModule;
import com.raltetix.news.wuxirb.mvp.contract.VerticalVideoContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.VerticalVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerticalVideoModule.class)
public interface VerticalVideoComponent {
    void inject(VerticalVideoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a graph binding, which module providers can request.
         */
        @BindsInstance
        Builder view(VerticalVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        VerticalVideoComponent build();
    }
}
