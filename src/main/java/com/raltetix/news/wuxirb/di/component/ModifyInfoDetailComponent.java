/*
 * Dagger component for ModifyInfoDetailActivity that draws on ModifyInfoDetailModule and the
 * parent AppComponent, built from the activity's ModifyInfoDetailContract.View.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ModifyInfoDetailModule;
import com.raltetix.news.wuxirb.mvp.contract.ModifyInfoDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ModifyInfoDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ModifyInfoDetailModule.class, dependencies = AppComponent.class)
public interface ModifyInfoDetailComponent {
    /**
     * Sets the activity's injected members, which are unset until this runs.
     */
    void inject(ModifyInfoDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets module providers receive it without constructing one.
         */
        @BindsInstance
        Builder view(ModifyInfoDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ModifyInfoDetailComponent build();
    }
}
