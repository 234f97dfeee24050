/*
 * Declares fragment-scoped bindings for the SocialRecommend screen: a SocialRecommendAdapter built
 * from the view's context, and SocialRecommendModel handed out as SocialRecommendContract.Model.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialRecommendContract;
import com.raltetix.news.wuxirb.mvp.model.SocialRecommendModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialRecommendAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class SocialRecommendModule {
    @FragmentScope
    @Provides
    SocialRecommendAdapter provideSocialRecommendAdapter(SocialRecommendContract.View view){
        return new SocialRecommendAdapter(view.getViewContext());
    }

    @FragmentScope
    @Provides
    SocialRecommendContract.Model bindSocialRecommendModel(SocialRecommendModel model) {
        // Returns the injected model as is, so the contract binding and the concrete model are the
        // same object.
        return model;
    }
}
