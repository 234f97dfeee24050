/*
 * Creates WXHSearchResultMoreActivity's dependency graph in activity scope from AppComponent and
 * WXHSearchResultMoreModule. The builder needs the view and the AppComponent before build(), and
 * inject(activity) then fills the activity's injectable fields.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.WXHSearchResultMoreModule;
import com.raltetix.news.wuxirb.mvp.contract.WXHSearchResultMoreContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.WXHSearchResultMoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WXHSearchResultMoreModule.class)
public interface WXHSearchResultMoreComponent
{
    void inject(WXHSearchResultMoreActivity activity);

    @Component.Builder
    interface Builder
    {
        /**
         * The view is bound as an instance, so providers in the module can take it as a parameter.
         */
        @BindsInstance
        Builder view(WXHSearchResultMoreContract.View view);

        Builder appComponent(AppComponent appComponent);

        WXHSearchResultMoreComponent build();
    }
}
