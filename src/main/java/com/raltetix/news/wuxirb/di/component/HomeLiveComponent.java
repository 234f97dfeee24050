/*
 * Dagger component that wires HomeLiveModule and the shared AppComponent into HomeLiveFragment.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.HomeLiveModule;
import com.raltetix.news.wuxirb.mvp.contract.HomeLiveContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.HomeLiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeLiveModule.class, dependencies = AppComponent.class)
public interface HomeLiveComponent {
    void  inject(HomeLiveFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable as HomeLiveContract.View, and both setters must run before
         * build().
         */
        @BindsInstance
        HomeLiveComponent.Builder view(HomeLiveContract.View view);

        HomeLiveComponent.Builder appComponent(AppComponent appComponent);

        HomeLiveComponent build();
    }
}
