/*
 * Dagger module that supplies fragment-scoped objects for the common news screen. Its providers
 * build a news list adapter, an AliPlayer and a share sheet from the contract View's context,
 * along with an empty CommonNewContentBean, a short upward slide animation, the Model binding and
 * a default image array. Because of @FragmentScope, the component creates each object once and
 * reuses it while that component lives.
 */
package com.raltetix.news.wuxirb.di.module;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.CommonContract;
import com.raltetix.news.wuxirb.mvp.model.CommonModel;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.jess.arms.di.scope.FragmentScope;
import com.yunzhou.libcommon.utils.PixelUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonModule {

	@FragmentScope
	@Provides
	CommonNewsAdapter provideCommonAdapter(CommonContract.View view){
		return new CommonNewsAdapter(view.getViewContext());
	}

	@FragmentScope
	@Provides
	AliPlayer provideAliPlayer(CommonContract.View view){
		return AliPlayerFactory.createAliPlayer(view.getViewContext());
	}

	@FragmentScope
	@Provides
	ShareBottomSheet provideShareBottomSheet(CommonContract.View view) {
		// Unlike the other View-based providers in this module, this one takes its context from
		// getmContext() rather than getViewContext().
		return new ShareBottomSheet(view.getmContext());
	}

	@FragmentScope
	@Provides
	CommonNewContentBean commonNewContentBeanProvide(){
		return new CommonNewContentBean();
	}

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
		// Only the Y end is ABSOLUTE, so the offset is in pixels, and the other three deltas are
		// zero. No repeat count is set here, so REVERSE has an effect only if a caller sets one.
		// The slide lasts 100 ms.
		mAnimHide.setRepeatMode(Animation.REVERSE);
		mAnimHide.setDuration(100);
		return mAnimHide;
	}

	@FragmentScope
	@Provides
	CommonContract.Model bindCommonModel(CommonModel model) {
		return model;
	}

	@FragmentScope
	@Provides
	int[] provideBanner() {
		// The int[] binding has no qualifier, so any int[] injected from this component gets this
		// array. It holds five copies of the same mipmap resource id.
		return new int[]{R.mipmap.default_43, R.mipmap.default_43, R.mipmap.default_43, R.mipmap.default_43, R.mipmap.default_43};
	}
}
