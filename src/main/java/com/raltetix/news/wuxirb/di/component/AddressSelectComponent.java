/*
 * Dagger component that wires AddressSelectModule and AppComponent's exports into
 * AddressSelectActivity.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.AddressSelectModule;
import com.raltetix.news.wuxirb.mvp.contract.AddressSelectContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.AddressSelectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddressSelectModule.class, dependencies = AppComponent.class)
public interface AddressSelectComponent {
    void inject(AddressSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance so the graph can supply it as AddressSelectContract.View.
         */
        @BindsInstance
        Builder view(AddressSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddressSelectComponent build();
    }
}
