/*
 * Dagger component for MessageFragment, scoped with FragmentScope rather than ActivityScope. It
 * combines MessageModule with AppComponent and injects the fragment once built.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MessageModule;
import com.raltetix.news.wuxirb.mvp.contract.MessageContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MessageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the MessageContract.View that MessageModule providers are handed.
         */
        @BindsInstance
        Builder view(MessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
