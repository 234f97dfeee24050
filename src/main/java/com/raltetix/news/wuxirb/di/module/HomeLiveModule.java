/*
 * Dagger module for the live home screen. Within each fragment scope it provides the same 100 ms
 * upward slide animation as CommonModule, plus the HomeLiveContract.Model binding, which returns
 * the injected HomeLiveModel unchanged.
 */
package com.raltetix.news.wuxirb.di.module;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.raltetix.news.wuxirb.mvp.contract.HomeLiveContract;
import com.raltetix.news.wuxirb.mvp.model.HomeLiveModel;
import com.jess.arms.di.scope.FragmentScope;
import com.yunzhou.libcommon.utils.PixelUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeLiveModule {

	@FragmentScope
	@Provides
	TranslateAnimation provideTranslateAnimation(){
		TranslateAnimation mAnimHide;
		int movePix = 32;
		// Moves the view up by movePix dp from its place
		mAnimHide = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF,
				0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.ABSOLUTE, -PixelUtils.dip2px(movePix));
		// Only the Y end is ABSOLUTE, so the dip2px result is in pixels. No repeat count is set
		// here, so REVERSE matters only if a caller sets one.
		mAnimHide.setRepeatMode(Animation.REVERSE);
		mAnimHide.setDuration(100);
		return mAnimHide;
	}

	@FragmentScope
	@Provides
	HomeLiveContract.Model bindHomeLiveModel(HomeLiveModel model) {
		return model;
	}

}
