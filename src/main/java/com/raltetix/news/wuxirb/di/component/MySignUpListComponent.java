/*
 * Dagger component that injects MySignUpListActivity. Set the MySignUpListContract.View and
 * AppComponent on the builder, call build, then inject the activity, whose fields come from
 * MySignUpListModule and AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MySignUpListModule;
import com.raltetix.news.wuxirb.mvp.contract.MySignUpListContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.MySignUpListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MySignUpListModule.class, dependencies = AppComponent.class)
public interface MySignUpListComponent {
    void inject(MySignUpListActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Module providers receive this same view instance.
         */
        @BindsInstance
        Builder view(MySignUpListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MySignUpListComponent build();
    }
}
