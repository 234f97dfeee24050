/*
 * Dagger component that injects MyAdvCooperationActivity using MyAdvCooperationModule together
 * with AppComponent; both builder methods must be called before build.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MyAdvCooperationModule;
import com.raltetix.news.wuxirb.mvp.contract.MyAdvCooperationContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyAdvCooperationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one built component instance, so each is provided once
 * within it.
 */
@ActivityScope
@Component(modules = MyAdvCooperationModule.class, dependencies = AppComponent.class)
public interface MyAdvCooperationComponent {
    void inject(MyAdvCooperationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyAdvCooperationContract.View view);

        /**
         * If this is missing, build throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        MyAdvCooperationComponent build();
    }
}
