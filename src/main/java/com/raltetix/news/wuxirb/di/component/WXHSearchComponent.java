/*
 * Injects WXHSearchActivity from an activity-scoped graph made of AppComponent and
 * WXHSearchModule. Set the view and the AppComponent on the builder, call build(), and then call
 * inject(activity).
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.WXHSearchModule;
import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.WXHSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WXHSearchModule.class)
public interface WXHSearchComponent
{
    /**
     * Each built component holds its own scoped instances, so objects are not shared across
     * separate activities.
     */
    void inject(WXHSearchActivity activity);

    @Component.Builder
    interface Builder
    {
        @BindsInstance
        Builder view(WXHSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        WXHSearchComponent build();
    }
}
