/*
 * Dagger component that joins AboutListModule with objects exported by AppComponent and injects
 * them into AboutListActivity.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.AboutListModule;
import com.raltetix.news.wuxirb.mvp.contract.AboutListContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.AboutListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AboutListModule.class, dependencies = AppComponent.class)
public interface AboutListComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(AboutListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes injectable in the graph, and build() fails unless both setters
         * were called.
         */
        @BindsInstance
        Builder view(AboutListContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutListComponent build();
    }
}
