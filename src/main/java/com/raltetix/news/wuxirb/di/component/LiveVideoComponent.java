/*
 * Dagger component that serves five activity types with one builder configuration, all drawing on
 * LiveVideoModule and AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.LiveVideoModule;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.AIHelpActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.AIWebviewActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.H5WebviewActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveVideoActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveWebviewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveVideoModule.class, dependencies = AppComponent.class)
public interface LiveVideoComponent {
    /**
     * Dagger picks the inject overload by the argument's declared type, so each activity type must
     * be listed here to be injectable through this component.
     */
    void inject(LiveVideoActivity activity);

    void inject(LiveWebviewActivity activity);

    void inject(H5WebviewActivity activity);

    void inject(AIHelpActivity activity);

    void inject(AIWebviewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Each built instance holds one LiveVideoContract.View, and any of the five activities
         * injected through it gets that same view from LiveVideoModule.
         */
        @BindsInstance
        Builder view(LiveVideoContract.View view);
        Builder appComponent(AppComponent appComponent);
        LiveVideoComponent build();
    }
}
