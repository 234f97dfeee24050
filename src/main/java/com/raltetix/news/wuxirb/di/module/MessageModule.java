/*
 * Dagger module for the message screen that builds a CommonMessageAdapter and a ShareBottomSheet
 * from the screen's MessageContract.View, a slide animation, and MessageModel exposed as
 * MessageContract.Model. Every binding is @FragmentScope, so a scoped component reuses one
 * instance of each.
 */
package com.raltetix.news.wuxirb.di.module;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.MessageContract;
import com.raltetix.news.wuxirb.mvp.model.MessageModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonMessageAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.yunzhou.libcommon.utils.PixelUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {


    @FragmentScope
    @Provides
    CommonMessageAdapter provideCommonMessageAdapter(MessageContract.View view) {
        return new CommonMessageAdapter(view.getViewContext());
    }

    @FragmentScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(MessageContract.View view) {
        return new ShareBottomSheet(view.getmContext());
    }

    @FragmentScope
    @Provides
    TranslateAnimation provideTranslateAnimation() {
        // X stays at 0 relative to the view's own width, while Y moves from 0 to the negated
        // result of PixelUtils.dip2px(32.0f) in absolute pixels, so the view moves upward by a
        // fixed distance.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, -PixelUtils.dip2px(32.0f));
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setDuration(100);
        return translateAnimation;
    }

    @FragmentScope
    @Provides
    MessageContract.Model bindMessageModel(MessageModel model) {
        // Returns the injected MessageModel as the contract type, so consumers depend only on
        // MessageContract.Model.
        return model;
    }
}
