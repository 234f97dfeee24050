/*
 * Sets up the dependencies of a SocialRecentFragment for the life of that fragment. The graph
 * combines what AppComponent exposes with SocialRecentModule. The builder receives the fragment's
 * view and the AppComponent, build() creates the graph, and inject then fills the fragment's
 * fields.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SocialRecentModule;
import com.raltetix.news.wuxirb.mvp.contract.SocialRecentContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.SocialRecentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SocialRecentModule.class)
public interface SocialRecentComponent {
    void inject(SocialRecentFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes a binding, so SocialRecentModule providers can take it as a
         * parameter.
         */
        @BindsInstance
        Builder view(SocialRecentContract.View view);
        Builder appComponent(AppComponent appComponent);
        SocialRecentComponent build();
    }
}
