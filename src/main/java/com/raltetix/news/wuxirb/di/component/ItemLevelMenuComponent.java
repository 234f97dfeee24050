/*
 * Dagger component that supplies ItemLevelMenuActivity with objects from ItemLevelMenuModule and
 * from AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ItemLevelMenuModule;
import com.raltetix.news.wuxirb.mvp.contract.ItemLevelMenuContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ItemLevelMenuActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ItemLevelMenuModule.class, dependencies = AppComponent.class)
public interface ItemLevelMenuComponent {
    /**
     * Populates the activity's injected fields from this component.
     */
    void inject(ItemLevelMenuActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance into the graph, and build() checks that it and appComponent were
         * given.
         */
        @BindsInstance
        Builder view(ItemLevelMenuContract.View view);

        Builder appComponent(AppComponent appComponent);

        ItemLevelMenuComponent build();
    }
}
