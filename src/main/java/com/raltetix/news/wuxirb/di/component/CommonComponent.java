/*
 * Dagger component that injects CommonFragment using CommonModule and AppComponent's exports, with
 * fragment scope.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.CommonModule;
import com.raltetix.news.wuxirb.mvp.contract.CommonContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.CommonFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommonModule.class, dependencies = AppComponent.class)
public interface CommonComponent {
    void inject(CommonFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as CommonContract.View, and both setters are required before build().
         */
        @BindsInstance
        CommonComponent.Builder view(CommonContract.View view);

        CommonComponent.Builder appComponent(AppComponent appComponent);

        CommonComponent build();
    }
}
