/*
 * Dagger component whose single ActivityScope graph serves MyAttentionActivity and two fragments,
 * all resolved from MyAttentionModule and AppComponent with one MyAttentionContract.View.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.MyAttentionModule;
import com.raltetix.news.wuxirb.mvp.contract.MyAttentionContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyAttentionActivity;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyAttentionReporterFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyAttentionWXHFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyAttentionModule.class, dependencies = AppComponent.class)
public interface MyAttentionComponent {
    void inject(MyAttentionActivity activity);

    /**
     * The fragments are injected here under ActivityScope, so if they use the activity's component
     * instance they share its scoped bindings and its view.
     */
    void inject(MyAttentionReporterFragment fragment);

    void inject(MyAttentionWXHFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyAttentionContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyAttentionComponent build();
    }
}
