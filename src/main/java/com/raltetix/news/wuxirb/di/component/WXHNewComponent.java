/*
 * Supplies a WXHNewFragment's dependencies from a fragment-scoped graph over AppComponent and
 * WXHNewModule. The builder receives the view and the AppComponent, build() creates the component,
 * and inject(fragment) sets the fields.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.WXHNewModule;
import com.raltetix.news.wuxirb.mvp.contract.WXHNewContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.WXHNewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WXHNewModule.class)
public interface WXHNewComponent
{
    void inject(WXHNewFragment fragment);

    @Component.Builder
    interface Builder
    {
        /**
         * Makes the view injectable into module providers.
         */
        @BindsInstance
        Builder view(WXHNewContract.View view);

        Builder appComponent(AppComponent appComponent);

        WXHNewComponent build();
    }
}
