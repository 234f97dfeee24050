/*
 * Dagger component that injects HomeWXGCFragment from HomeModule plus AppComponent's exports, with
 * fragment scope.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.HomeModule;
import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.HomeWXGCFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    /**
     * Fills the fragment's injected fields.
     */
    void inject(HomeWXGCFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as HomeWXGCContract.View, and build() needs both this and appComponent
         * set.
         */
        @BindsInstance
        HomeComponent.Builder view(HomeWXGCContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
