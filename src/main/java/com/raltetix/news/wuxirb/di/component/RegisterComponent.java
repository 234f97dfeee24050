/*
 * Dagger component that injects RegisterActivity from RegisterModule, AppComponent's exposed
 * provisions and one RegisterContract.View; callers supply appComponent and view, build, then
 * inject.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.RegisterModule;
import com.raltetix.news.wuxirb.mvp.contract.RegisterContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {RegisterModule.class}, dependencies = AppComponent.class)
public abstract interface RegisterComponent
{
	public abstract void inject(RegisterActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract RegisterComponent.Builder appComponent(AppComponent appComponent);

		public abstract RegisterComponent build();

		/**
		 * The bound view is available to any binding in RegisterModule that asks for
		 * RegisterContract.View.
		 */
		@BindsInstance
		public abstract RegisterComponent.Builder view(RegisterContract.View view);
	}
}
