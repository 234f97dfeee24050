/*
 * Supplies the activity-scoped parts of the social circle screen: a label adapter built from the
 * view's context, a pager adapter built from the view's fragment manager, a two-entry title array,
 * and the model bound to its contract. With @ActivityScope, each is created once per activity
 * component and shared by its injectees.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialCircleContract;
import com.raltetix.news.wuxirb.mvp.model.SocialCircleModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ItemLabelAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialCircleViewPagerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SocialCircleModule {

    @ActivityScope
    @Provides
    ItemLabelAdapter provideItemLabelAdapter(SocialCircleContract.View view){
        return new ItemLabelAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    SocialCircleViewPagerAdapter provideSocialCircleViewPagerAdapter(SocialCircleContract.View view){
        // getSocialFragmentManager must already return a usable manager when this binding is first
        // requested, because the pager adapter is built with it.
        return new SocialCircleViewPagerAdapter(view.getSocialFragmentManager());
    }

    @ActivityScope
    @Provides
    String[] provideTitle(){
        // The array is shared within the activity scope, so a change to an element by one injectee
        // is seen by every other holder of it.
        return new String[]{"最新", "推荐"};
    }

    @ActivityScope
    @Provides
    SocialCircleContract.Model bindSocialCircleModel(SocialCircleModel model){
        return model;
    }

}
