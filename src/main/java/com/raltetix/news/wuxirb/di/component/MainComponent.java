/*
 * Dagger component that injects MainActivity. MainModule provides its objects and AppComponent
 * supplies application-wide ones; the builder needs the MainContract.View and AppComponent before
 * build.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MainModule;
import com.raltetix.news.wuxirb.mvp.contract.MainContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope keeps one instance of each scoped binding per built component.
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
