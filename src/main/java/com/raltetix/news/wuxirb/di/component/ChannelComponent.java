/*
 * Dagger component that builds ChannelActivity's graph from ChannelModule and the shared
 * AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ChannelModule;
import com.raltetix.news.wuxirb.mvp.contract.ChannelContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ChannelActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChannelModule.class, dependencies = AppComponent.class)
public interface ChannelComponent {
    /**
     * Sets the activity's injected fields.
     */
    void inject(ChannelActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable as ChannelContract.View, and build() requires it and
         * appComponent.
         */
        @BindsInstance
        Builder view(ChannelContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChannelComponent build();
    }
}
