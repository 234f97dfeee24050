/*
 * Dagger component that wires CardReadModule and AppComponent's exports into CardReadActivity.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.CardReadModule;
import com.raltetix.news.wuxirb.mvp.contract.CardReadContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.CardReadActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CardReadModule.class, dependencies = AppComponent.class)
public interface CardReadComponent {
    /**
     * Populates the activity's injected fields from this graph.
     */
    void inject(CardReadActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance into the graph, and both setters are required before build().
         */
        @BindsInstance
        Builder view(CardReadContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardReadComponent build();
    }
}
