/*
 * Dagger component that injects LiveVideo2Activity from LiveVideo2Module and AppComponent. The
 * builder must receive the view and AppComponent before build is called.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.LiveVideo2Module;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideo2Contract;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveVideo2Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveVideo2Module.class, dependencies = AppComponent.class)
public interface LiveVideo2Component {
    void inject(LiveVideo2Activity activity);
    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view itself available to LiveVideo2Module providers rather than
         * constructing one.
         */
        @BindsInstance
        Builder view(LiveVideo2Contract.View view);
        Builder appComponent(AppComponent appComponent);
        LiveVideo2Component build();
    }
}
