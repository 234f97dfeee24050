/*
 * Dagger component that injects BindPhoneWXGCActivity from BindPhoneModule plus AppComponent's
 * exports.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.BindPhoneModule;
import com.raltetix.news.wuxirb.mvp.contract.BindPhoneWXGCContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.BindPhoneWXGCActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindPhoneModule.class, dependencies = AppComponent.class)
public interface BindPhoneComponent {
    /**
     * Fills the activity's injected fields.
     */
    void inject(BindPhoneWXGCActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as BindPhoneWXGCContract.View, and build() fails if it or appComponent
         * is missing.
         */
        @BindsInstance
        Builder view(BindPhoneWXGCContract.View view);

        Builder appComponent(AppComponent appComponent);

        BindPhoneComponent build();
    }
}
