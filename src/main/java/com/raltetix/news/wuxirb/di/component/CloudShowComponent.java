/*
 * Dagger component that wires CloudShowModule and the shared AppComponent into CloudShowActivity.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.CloudShowModule;
import com.raltetix.news.wuxirb.mvp.contract.CloudShowContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.CloudShowActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CloudShowModule.class, dependencies = AppComponent.class)
public interface CloudShowComponent {
    /**
     * Populates the activity's injected fields.
     */
    void inject(CloudShowActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes injectable as CloudShowContract.View, and both setters must run
         * before build().
         */
        @BindsInstance
        Builder view(CloudShowContract.View view);

        Builder appComponent(AppComponent appComponent);

        CloudShowComponent build();
    }
}
