/*
 * Builds the fragment-scoped graph that injects a VideoFragment, sourcing bindings from
 * AppComponent and VideoModule. The builder takes the view and the AppComponent, and build()
 * returns the component used by inject(fragment).
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.VideoModule;
import com.raltetix.news.wuxirb.mvp.contract.VideoContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.VideoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoModule.class)
public interface VideoComponent
{
    void inject(VideoFragment fragment);

    @Component.Builder
    interface Builder
    {
        /**
         * Binds the fragment's view; passing null makes Dagger throw.
         */
        @BindsInstance
        Builder view(VideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoComponent build();
    }

}
