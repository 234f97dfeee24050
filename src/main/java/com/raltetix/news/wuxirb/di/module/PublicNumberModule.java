/*
 * Declares the Dagger bindings for the public-number screen: two vertical list layout managers, a
 * left and a right adapter, an empty UserInfoBean and the screen's model. The managers and
 * adapters are built on the View's context, and the model is taken from another binding. Each
 * binding is @ActivityScope, so a component of that scope keeps one instance of each.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;
import com.raltetix.news.wuxirb.mvp.model.PublicNumberModel;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PublicNumberLeftAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PublicNumberRightAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PublicNumberModule {

    @ActivityScope
    @Provides
    @Named("linearLayoutManagerLeft")
    LinearLayoutManager provideLinearLayoutManagerLeft(PublicNumberContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }
    @ActivityScope
    @Provides
    @Named("linearLayoutManagerRight")
    LinearLayoutManager provideLinearLayoutManagerRight(PublicNumberContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    @ActivityScope
    @Provides
    PublicNumberLeftAdapter providePublicNumberLeftAdapter(PublicNumberContract.View view) {
        return new PublicNumberLeftAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    PublicNumberRightAdapter providePublicNumberRightAdapter(PublicNumberContract.View view) {
        return new PublicNumberRightAdapter(view.getViewContext());
    }

    /**
     * Takes no dependencies and returns a new, empty bean.
     */
    @ActivityScope
    @Provides
    UserInfoBean provideUserInfoBean() {
        return new UserInfoBean();
    }

    /**
     * Returns the injected PublicNumberModel unchanged, exposing it under the contract interface.
     */
    @ActivityScope
    @Provides
    PublicNumberContract.Model bindPublicNumberModel(PublicNumberModel publicNumberModel) {
        return publicNumberModel;
    }
}
