/*
 * Builds the dependency graph for SpecialGroupActivity, scoped to the activity and resting on
 * AppComponent plus SpecialGroupModule. Supply the view and the AppComponent, call build(), then
 * call inject(activity) so the activity's fields are filled.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SpecialGroupModule;
import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SpecialGroupActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SpecialGroupModule.class)
public interface SpecialGroupComponent {
    void inject(SpecialGroupActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SpecialGroupContract.View view);

        /**
         * Required: build() throws if no AppComponent was set, because this graph reads app-wide
         * objects from it.
         */
        Builder appComponent(AppComponent appComponent);

        SpecialGroupComponent build();
    }
}
