/*
 * Dagger component shared by LeaderDetailActivity and LeaderIntroduceActivity, both fed by
 * LeaderDetailModule and AppComponent.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.LeaderDetailModule;
import com.raltetix.news.wuxirb.mvp.contract.LeaderDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.LeaderDetailActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LeaderIntroduceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LeaderDetailModule.class, dependencies = AppComponent.class)
public interface LeaderDetailComponent {
    /**
     * One built component carries a single LeaderDetailContract.View, so both inject methods on it
     * would hand that same view to any module provider that requests it.
     */
    void inject(LeaderDetailActivity activity);

    void inject(LeaderIntroduceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LeaderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        LeaderDetailComponent build();
    }
}
