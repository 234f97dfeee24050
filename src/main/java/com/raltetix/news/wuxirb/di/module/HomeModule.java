/*
 * Dagger module for the home screen. Within each fragment scope it builds two pager adapters on
 * the View's FragmentManager, two popup list adapters and a progress dialog on the View's Context,
 * and binds HomeWXGCContract.Model to HomeModel. Every provider except the Model binding reads the
 * View it receives.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.HomeModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HomeViewPagerAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HomeViewPagerStateAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PopupRongMeiAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PopupTitleAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@Module
public class HomeModule {

	@FragmentScope
	@Provides
	HomeViewPagerStateAdapter provideHomeFragmentViewAdapter(HomeWXGCContract.View view) {
		// Both pager adapters receive the same FragmentManager and the same second argument, 1.
		return new HomeViewPagerStateAdapter(view.getFragmentManager(), 1);
	}

	@FragmentScope
	@Provides
	HomeViewPagerAdapter provideHomeViewPagerAdapter(HomeWXGCContract.View view) {
		return new HomeViewPagerAdapter(view.getFragmentManager(), 1);
	}

	@FragmentScope
	@Provides
	PopupTitleAdapter providePopupTitleAdapter(HomeWXGCContract.View view){
		return new PopupTitleAdapter(view.getContext());
	}

	@FragmentScope
	@Provides
	PopupRongMeiAdapter providePopupRongMeiAdapter(HomeWXGCContract.View view){
		return new PopupRongMeiAdapter(view.getContext());
	}

	@FragmentScope
	@Provides
	ProgresDialog provideProgresDialog(HomeWXGCContract.View view){
		// The true flag is passed through to DialogHelper unchanged.
		return DialogHelper.getProgresDialogLocal(view.getContext(), true);
	}


	@FragmentScope
	@Provides
	HomeWXGCContract.Model bindHomeModel(HomeModel model) {
		return model;
	}

}
