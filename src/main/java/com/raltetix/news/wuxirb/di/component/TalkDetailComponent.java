/*
 * Supplies TalkDetailActivity's fields from an activity-scoped graph built on AppComponent and
 * TalkDetailModule. The builder takes the view and the AppComponent, then build() returns the
 * component, which inject(activity) uses to populate the activity.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.TalkDetailModule;
import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.TalkDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TalkDetailModule.class)
public interface TalkDetailComponent {
    void inject(TalkDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TalkDetailContract.View view);

        /**
         * build() fails unless this has been called.
         */
        Builder appComponent(AppComponent appComponent);

        TalkDetailComponent build();
    }
}
