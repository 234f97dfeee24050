/*
 * Wires VideoDetailActivity in activity scope from AppComponent and VideoDetailModule. The view
 * and the AppComponent both go through the builder before build(), and inject(activity) then fills
 * the activity's fields.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.VideoDetailModule;
import com.raltetix.news.wuxirb.mvp.contract.VideoDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.VideoDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoDetailModule.class)
public interface VideoDetailComponent {
    void inject(VideoDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoDetailContract.View view);

        /**
         * Without this, build() throws, since app-level objects come from here.
         */
        Builder appComponent(AppComponent appComponent);

        VideoDetailComponent build();
    }
}
