/*
 * Dagger component that supplies EnterInvitationCodeActivity with objects from
 * EnterInvitationCodeModule and the shared AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.EnterInvitationCodeModule;
import com.raltetix.news.wuxirb.mvp.contract.EnterInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.EnterInvitationCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EnterInvitationCodeModule.class, dependencies = AppComponent.class)
public interface EnterInvitationCodeComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(EnterInvitationCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable, and build() fails unless both this and appComponent
         * were set.
         */
        @BindsInstance
        Builder view(EnterInvitationCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        EnterInvitationCodeComponent build();
    }
}
