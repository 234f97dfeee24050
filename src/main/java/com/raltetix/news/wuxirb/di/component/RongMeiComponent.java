/*
 * Dagger component for RongMeiActivity, combining RongMeiModule with what AppComponent exposes and
 * with the RongMeiContract.View handed to the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.RongMeiModule;
import com.raltetix.news.wuxirb.mvp.contract.RongMeiContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.RongMeiActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {RongMeiModule.class}, dependencies = AppComponent.class)
public abstract interface RongMeiComponent
{
	public abstract void inject(RongMeiActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		/**
		 * Required: build fails if this dependency was not set, because the graph draws shared
		 * objects from it.
		 */
		public abstract RongMeiComponent.Builder appComponent(AppComponent appComponent);

		public abstract RongMeiComponent build();

		@BindsInstance
		public abstract RongMeiComponent.Builder view(RongMeiContract.View view);
	}
}
