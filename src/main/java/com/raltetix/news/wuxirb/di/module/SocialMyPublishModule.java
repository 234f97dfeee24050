/*
 * Dagger module for the my-publish screen. It binds SocialMyPublishModel as the contract's Model
 * and creates a SocialMyPublishAdapter from the view. Both bindings are @ActivityScope.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyPublishContract;
import com.raltetix.news.wuxirb.mvp.model.SocialMyPublishModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialMyPublishAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SocialMyPublishModule {
    @ActivityScope
    @Provides
    SocialMyPublishContract.Model bindSocialMyPublishModel(SocialMyPublishModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    SocialMyPublishAdapter provideSocialMyPublishAdapter(SocialMyPublishContract.View view) {
        // Reads getViewContext from the view when the adapter is first built.
        return new SocialMyPublishAdapter(view.getViewContext());
    }

}
