/*
 * Dagger component wiring SettingActivity from SettingModule, AppComponent's provision methods and
 * the SettingContract.View supplied before build.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SettingModule;
import com.raltetix.news.wuxirb.mvp.contract.SettingContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {SettingModule.class}, dependencies = AppComponent.class)
public abstract interface SettingComponent
{
	public abstract void inject(SettingActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SettingComponent.Builder appComponent(AppComponent appComponent);

		/**
		 * Checks that appComponent and view were both supplied, then returns the generated
		 * implementation, which is ready for inject.
		 */
		public abstract SettingComponent build();

		@BindsInstance
		public abstract SettingComponent.Builder view(SettingContract.View view);
	}
}
