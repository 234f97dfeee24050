/*
 * Dagger module for the my-circle screen. It exposes SocialMyCircleModel as the contract's Model
 * and builds a SocialPersonDetailAdapter from the view's context. Both bindings carry
 * @ActivityScope.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyCircleContract;
import com.raltetix.news.wuxirb.mvp.model.SocialMyCircleModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialPersonDetailAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SocialMyCircleModule {
    @ActivityScope
    @Provides
    SocialMyCircleContract.Model bindSocialMyCircleModel(SocialMyCircleModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    SocialPersonDetailAdapter provideSocialPersonDetailAdapter(SocialMyCircleContract.View view){
        // The view's getContext is read when the adapter is first built, so the view must be ready
        // by then.
        return new SocialPersonDetailAdapter(view.getContext());
    }
}
