/*
 * Dagger component that injects MyCollectionActivity. The builder binds the
 * MyCollectionContract.View and takes AppComponent, and build produces the graph combining them
 * with MyCollectionModule.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MyCollectionModule;
import com.raltetix.news.wuxirb.mvp.contract.MyCollectionContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyCollectionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyCollectionModule.class, dependencies = AppComponent.class)
public interface MyCollectionComponent {
    void inject(MyCollectionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * MyCollectionModule providers that request the view receive this exact instance.
         */
        @BindsInstance
        Builder view(MyCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyCollectionComponent build();
    }
}
