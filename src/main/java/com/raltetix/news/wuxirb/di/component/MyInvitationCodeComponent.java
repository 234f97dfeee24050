/*
 * Dagger component for MyInvitationCodeActivity plus InvitationInputFragment and
 * InvitationMineFragment, all drawing on MyInvitationCodeModule and AppComponent through one
 * ActivityScope graph.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MyInvitationCodeModule;
import com.raltetix.news.wuxirb.mvp.contract.MyInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyInvitationCodeActivity;
import com.raltetix.news.wuxirb.mvp.ui.fragment.InvitationInputFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.InvitationMineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyInvitationCodeModule.class, dependencies = AppComponent.class)
public interface MyInvitationCodeComponent {
    void inject(MyInvitationCodeActivity activity);

    /**
     * Dagger matches inject by the argument's declared type and fills only that type's members, so
     * each injectable class needs its own overload here.
     */
    void inject(InvitationInputFragment fragment);

    void inject(InvitationMineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * There is one view per built instance, and every class injected through it gets this same
         * MyInvitationCodeContract.View.
         */
        @BindsInstance
        Builder view(MyInvitationCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyInvitationCodeComponent build();
    }
}
