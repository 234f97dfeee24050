/*
 * Sets up the dependencies of a SocialRecommendFragment in fragment scope, drawing on AppComponent
 * and SocialRecommendModule. Callers give the builder the view and the AppComponent, call build(),
 * and then call inject(fragment) to fill the fragment's injectable fields.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SocialRecommendModule;
import com.raltetix.news.wuxirb.mvp.contract.SocialRecommendContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.SocialRecommendFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SocialRecommendModule.class)
public interface SocialRecommendComponent {
    void inject(SocialRecommendFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view into the graph; a null view makes Dagger throw when this method
         * is called.
         */
        @BindsInstance
        Builder view(SocialRecommendContract.View view);
        Builder appComponent(AppComponent appComponent);
        SocialRecommendComponent build();
    }
}
