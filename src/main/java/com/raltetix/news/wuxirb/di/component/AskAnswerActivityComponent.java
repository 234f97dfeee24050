/*
 * Dagger component that supplies AskAnswerActivityActivity with objects from
 * AskAnswerActivityModule and from AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.AskAnswerActivityModule;
import com.raltetix.news.wuxirb.mvp.contract.AskAnswerActivityContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.AskAnswerActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AskAnswerActivityModule.class, dependencies = AppComponent.class)
public interface AskAnswerActivityComponent {
    void inject(AskAnswerActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view so the graph can provide it, and build() checks that it and appComponent
         * were set.
         */
        @BindsInstance
        Builder view(AskAnswerActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        AskAnswerActivityComponent build();
    }
}
