/*
 * Dagger component that injects LoginActivity from LoginModule and AppComponent. The view is
 * supplied at build time through the builder so the module can hand it out.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.LoginModule;
import com.raltetix.news.wuxirb.mvp.contract.LoginContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.View view);

        /**
         * Required before build; an unset dependency makes build throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
