/*
 * Dagger module for the publish screen. It binds SocialPublishModel as the contract's Model and
 * creates a GridImageAdapter. Both bindings are @ActivityScope.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialPublishContract;
import com.raltetix.news.wuxirb.mvp.model.SocialPublishModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.GridImageAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SocialPublishModule {
    @ActivityScope
    @Provides
    SocialPublishContract.Model bindSocialPublishModel(SocialPublishModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    GridImageAdapter provideGridImageAdapter(SocialPublishContract.View view) {
        // The adapter is built from the view's getContext, so the view must supply a context when
        // this binding is first resolved.
        return new GridImageAdapter(view.getContext());
    }

}
