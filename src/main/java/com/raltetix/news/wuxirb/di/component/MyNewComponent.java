/*
 * Dagger component under FragmentScope that injects MyNewFragment from MyNewModule and
 * AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MyNewModule;
import com.raltetix.news.wuxirb.mvp.contract.MyNewContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyNewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope makes scoped bindings single per built component instance.
 */
@FragmentScope
@Component(modules = MyNewModule.class, dependencies = AppComponent.class)
public interface MyNewComponent {
    void inject(MyNewFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyNewContract.View view);
        /**
         * Required: build throws IllegalStateException when AppComponent was not provided.
         */
        Builder appComponent(AppComponent appComponent);
        MyNewComponent build();
    }
}
