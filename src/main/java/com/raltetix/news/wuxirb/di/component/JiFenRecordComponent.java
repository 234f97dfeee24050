/*
 * Dagger component that supplies JiFenRecordActivity with objects from JifenModule and from the
 * AppComponent it depends on. A caller sets both builder inputs, calls build, then passes the
 * activity to inject.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.JifenModule;
import com.raltetix.news.wuxirb.mvp.contract.JiFenContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.JiFenRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = JifenModule.class, dependencies = AppComponent.class)
public interface JiFenRecordComponent {
    void inject(JiFenRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(JiFenContract.View view);

        Builder appComponent(AppComponent appComponent);

        JiFenRecordComponent build();
    }
}
