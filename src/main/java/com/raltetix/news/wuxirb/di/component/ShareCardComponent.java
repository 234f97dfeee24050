/*
 * Dagger component for ShareCardActivity: ShareCardModule and AppComponent's provisions supply the
 * graph, alongside the ShareCardContract.View passed to the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ShareCardModule;
import com.raltetix.news.wuxirb.mvp.contract.ShareCardContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ShareCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {ShareCardModule.class}, dependencies = AppComponent.class)
public abstract interface ShareCardComponent
{
	public abstract void inject(ShareCardActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		/**
		 * Supplies the parent graph; bindings here can use only its declared provision methods.
		 */
		public abstract ShareCardComponent.Builder appComponent(AppComponent appComponent);

		public abstract ShareCardComponent build();

		@BindsInstance
		public abstract ShareCardComponent.Builder view(ShareCardContract.View view);
	}
}
