/*
 * Dagger component that combines AboutReportModule with AppComponent's exports to inject
 * AboutReportActivity.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.AboutReportModule;
import com.raltetix.news.wuxirb.mvp.contract.AboutReportContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.AboutReportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AboutReportModule.class, dependencies = AppComponent.class)
public interface AboutReportComponent {
    /**
     * Populates the activity's injected fields.
     */
    void inject(AboutReportActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view into the graph, and build() fails unless the view and AppComponent
         * were both supplied.
         */
        @BindsInstance
        Builder view(AboutReportContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutReportComponent build();
    }
}
