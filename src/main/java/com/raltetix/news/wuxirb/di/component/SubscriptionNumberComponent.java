/*
 * Supplies SubscriptionNumberActivity's dependencies in activity scope from AppComponent and
 * SubscriptionNumberModule. The builder takes the view and the AppComponent. build() produces the
 * component, and inject(activity) writes the injectable fields.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SubscriptionNumberModule;
import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SubscriptionNumberActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubscriptionNumberModule.class)
public interface SubscriptionNumberComponent
{
    /**
     * Scoped bindings are created once per component instance, so each built component gives this
     * activity its own copies.
     */
    void inject(SubscriptionNumberActivity activity);

    @Component.Builder
    interface Builder
    {
        @BindsInstance
        Builder view(SubscriptionNumberContract.View view);

        Builder appComponent(AppComponent appComponent);

        SubscriptionNumberComponent build();
    }
}
