/*
 * Dagger component that builds ForgetPasswordActivity's graph from ForgetPasswordModule and the
 * shared AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ForgetPasswordModule;
import com.raltetix.news.wuxirb.mvp.contract.ForgetPasswordContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ForgetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetPasswordModule.class, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {
    /**
     * Sets the activity's injected fields from this graph.
     */
    void inject(ForgetPasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound into the graph as ForgetPasswordContract.View, and build() fails if it
         * or appComponent is missing.
         */
        @BindsInstance
        Builder view(ForgetPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ForgetPasswordComponent build();
    }
}
