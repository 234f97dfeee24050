/*
 * Dagger component that injects ChannelListActivity from ChannelListModule and AppComponent's
 * exports.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ChannelListModule;
import com.raltetix.news.wuxirb.mvp.contract.ChannelListContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ChannelListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChannelListModule.class, dependencies = AppComponent.class)
public interface ChannelListComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(ChannelListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as ChannelListContract.View, and build() fails unless both setters were
         * called.
         */
        @BindsInstance
        Builder view(ChannelListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChannelListComponent build();
    }
}
