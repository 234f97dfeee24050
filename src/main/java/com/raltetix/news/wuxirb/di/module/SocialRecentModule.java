/*
 * Declares fragment-scoped bindings for the SocialRecent screen: a SocialRecentAdapter made from
 * the view's context, and the concrete SocialRecentModel exposed as its contract interface.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialRecentContract;
import com.raltetix.news.wuxirb.mvp.model.SocialRecentModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialRecentAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class SocialRecentModule {
    @FragmentScope
    @Provides
    SocialRecentAdapter provideSocialRecentAdapter(SocialRecentContract.View view){
        // Needs a bound SocialRecentContract.View to read the context from.
        return new SocialRecentAdapter(view.getViewContext());
    }

    @FragmentScope
    @Provides
    SocialRecentContract.Model bindSocialRecentModel(SocialRecentModel model) {
        return model;
    }
}
