/*
 * Dagger module for the my-follow screen. It binds SocialMyFollowModel as the contract's Model and
 * builds a SocailMyFollowAdapter. Both are marked @ActivityScope.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialMyFollowContract;
import com.raltetix.news.wuxirb.mvp.model.SocialMyFollowModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocailMyFollowAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SocialMyFollowModule {
    @ActivityScope
    @Provides
    SocialMyFollowContract.Model bindSocialMyFollowModel(SocialMyFollowModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    SocailMyFollowAdapter provideSocailMyFollowAdapter(SocialMyFollowContract.View view){
        // Uses the view's getViewContext, not getContext as some sibling modules do, so a context
        // must be available from the view at this point.
        return new SocailMyFollowAdapter(view.getViewContext());
    }
}
