/*
 * Dagger module for the person-detail screen. It binds SocialPersonDetailModel as the contract's
 * Model and builds a SocialPersonDetailAdapter from the view's context. Both are marked
 * @ActivityScope.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialPersonDetailContract;
import com.raltetix.news.wuxirb.mvp.model.SocialPersonDetailModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialPersonDetailAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SocialPersonDetailModule {
    @ActivityScope
    @Provides
    SocialPersonDetailContract.Model bindSocialPersonDetailModel(SocialPersonDetailModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    SocialPersonDetailAdapter provideSocialPersonDetailAdapter(SocialPersonDetailContract.View view){
        // getContext is read from the view when the adapter is first requested, so the view must
        // be ready by then.
        return new SocialPersonDetailAdapter(view.getContext());
    }
}
