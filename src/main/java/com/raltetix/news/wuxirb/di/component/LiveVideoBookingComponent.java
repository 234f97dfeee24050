/*
 * Dagger component for LiveVideoBookingActivity. The builder collects the
 * LiveVideoBookingContract.View and AppComponent, build creates the graph, and inject populates
 * the activity from LiveVideoBookingModule and app-level bindings.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.LiveVideoBookingModule;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideoBookingContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveVideoBookingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveVideoBookingModule.class, dependencies = AppComponent.class)
public interface LiveVideoBookingComponent {
    void inject(LiveVideoBookingActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiveVideoBookingContract.View view);
        /**
         * Exposes AppComponent's provision methods to this graph; build throws
         * IllegalStateException if it is left unset.
         */
        Builder appComponent(AppComponent appComponent);
        LiveVideoBookingComponent build();
    }
}
