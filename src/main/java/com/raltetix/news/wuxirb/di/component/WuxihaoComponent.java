/*
 * Supplies WuxihaoFragment's dependencies from a fragment-scoped graph over AppComponent and
 * WuxihaoModule. The builder takes the view and the AppComponent, and build() yields the component
 * that inject(fragment) uses.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.WuxihaoModule;
import com.raltetix.news.wuxirb.mvp.contract.WuxihaoContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.WuxihaoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WuxihaoModule.class)
public interface WuxihaoComponent
{
    void inject(WuxihaoFragment fragment);

    @Component.Builder
    interface Builder
    {
        @BindsInstance
        Builder view(WuxihaoContract.View view);

        /**
         * build() throws if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        WuxihaoComponent build();
    }
}
