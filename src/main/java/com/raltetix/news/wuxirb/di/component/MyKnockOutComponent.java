/*
 * Dagger component that injects MyKnockOutActivity from MyKnockOutModule and AppComponent, with
 * the activity's MyKnockOutContract.View bound through the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MyKnockOutModule;
import com.raltetix.news.wuxirb.mvp.contract.MyKnockOutContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyKnockOutActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyKnockOutModule.class, dependencies = AppComponent.class)
public interface MyKnockOutComponent {
    void inject(MyKnockOutActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the instance as given, so MyKnockOutModule providers can use it without
         * constructing a view.
         */
        @BindsInstance
        Builder view(MyKnockOutContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyKnockOutComponent build();
    }
}
