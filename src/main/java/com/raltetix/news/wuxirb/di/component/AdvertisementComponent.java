/*
 * Dagger component that injects AdvertisementActivity using AdvertisementModule and what
 * AppComponent exports.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.AdvertisementModule;
import com.raltetix.news.wuxirb.mvp.contract.AdvertisementContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.AdvertisementActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdvertisementModule.class, dependencies = AppComponent.class)
public interface AdvertisementComponent {
    /**
     * Sets the activity's injected fields from this graph.
     */
    void inject(AdvertisementActivity activity);

    @Component.Builder
    public interface Builder {
        /**
         * The setter order does not matter, but both appComponent and view must be given before
         * build() or it fails.
         */
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        AdvertisementComponent.Builder view(AdvertisementContract.View view);

        AdvertisementComponent build();
    }
}
