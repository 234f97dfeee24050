/*
 * Dagger component under FragmentScope that injects MyFragment, combining MyModule with
 * AppComponent. The builder needs the MyContract.View and AppComponent before build.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MyModule;
import com.raltetix.news.wuxirb.mvp.contract.MyContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyModule.class, dependencies = AppComponent.class)
public interface MyComponent {
    void inject(MyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what MyModule providers receive when they ask for MyContract.View.
         */
        @BindsInstance
        Builder view(MyContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyComponent build();
    }
}
