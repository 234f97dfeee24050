/*
 * Dagger component under FragmentScope that injects NewServiceFragment, combining NewServiceModule
 * with the bindings AppComponent exposes.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.NewServiceModule;
import com.raltetix.news.wuxirb.mvp.contract.NewServiceContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.NewServiceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewServiceModule.class, dependencies = AppComponent.class)
public interface NewServiceComponent {
    /**
     * Fills the fragment's injected members, which are unset until this call.
     */
    void inject(NewServiceFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewServiceContract.View view);
        /**
         * build throws IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);
        NewServiceComponent build();
    }
}
