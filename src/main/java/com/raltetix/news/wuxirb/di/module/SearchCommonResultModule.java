/*
 * Declares the fragment-scoped objects for the common search result screen: two list adapters and
 * a linear layout manager built from the view's context, an empty content bean, a share sheet, a
 * short upward slide animation, and the model bound to its contract. Because of @FragmentScope,
 * each binding yields one shared instance per fragment component.
 */
package com.raltetix.news.wuxirb.di.module;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.SearchCommonResultContract;
import com.raltetix.news.wuxirb.mvp.model.SearchCommonResultModel;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchCommonAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.yunzhou.libcommon.utils.PixelUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchCommonResultModule {

    @FragmentScope
    @Provides
    SearchCommonAdapter provideSearchCommonAdapter(SearchCommonResultContract.View view){
        return new SearchCommonAdapter(view.getViewContext());
    }

    @FragmentScope
    @Provides
    CommonNewsAdapter provideCommonNewsAdapter(SearchCommonResultContract.View view){
        return new CommonNewsAdapter(view.getViewContext());
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(SearchCommonResultContract.View view){
        return new LinearLayoutManager(view.getViewContext());
    }

    @FragmentScope
    @Provides
    CommonNewContentBean commonNewContentBeanProvide(){
        return new CommonNewContentBean();
    }


    @FragmentScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(SearchCommonResultContract.View view){
        return new ShareBottomSheet(view.getViewContext());
    }

    @FragmentScope
    @Provides
    TranslateAnimation provideTranslateAnimation(){
        // X stays at 0 relative to the view. Y moves from 0 relative to the view to the negated
        // PixelUtils.dip2px(32) in absolute pixels, so the view slides upward by that amount.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.ABSOLUTE, -PixelUtils.dip2px(32)
        );
        // REVERSE governs only repeated runs; no repeat count is set here, so any repeating is
        // left to the code that starts the animation.
        translateAnimation.setRepeatMode(Animation.REVERSE);
        // Duration is in milliseconds, so one pass lasts 100 ms.
        translateAnimation.setDuration(100);
        return translateAnimation;
    }

    @FragmentScope
    @Provides
    SearchCommonResultContract.Model bindSearchCommonResultModel(SearchCommonResultModel model){
        return model;
    }

}
