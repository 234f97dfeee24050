/*
 * Dagger component that injects JiFenCenterActivity. It reuses JifenModule and the same
 * JiFenContract.View binding as JiFenRecordComponent, while shared app-wide objects come from
 * AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.JifenModule;
import com.raltetix.news.wuxirb.mvp.contract.JiFenContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.JiFenCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = JifenModule.class, dependencies = AppComponent.class)
public interface JifenComponent {
    void inject(JiFenCenterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(JiFenContract.View view);

        /**
         * Required: the generated build throws IllegalStateException if this dependency was never
         * set.
         */
        Builder appComponent(AppComponent appComponent);

        JifenComponent build();
    }
}
