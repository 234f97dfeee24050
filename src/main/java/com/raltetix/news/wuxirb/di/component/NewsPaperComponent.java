/*
 * Dagger component that injects NewsPaperActivity using NewsPaperModule, whatever AppComponent
 * exposes, and the view passed to the builder; the builder must receive both appComponent and view
 * before build.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.NewsPaperModule;
import com.raltetix.news.wuxirb.mvp.contract.NewsPaperContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.NewsPaperActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {NewsPaperModule.class}, dependencies = AppComponent.class)
public abstract interface NewsPaperComponent
{
	public abstract void inject(NewsPaperActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract NewsPaperComponent.Builder appComponent(AppComponent appComponent);

		/**
		 * The generated implementation fails here if appComponent or view was never supplied.
		 */
		public abstract NewsPaperComponent build();

		@BindsInstance
		public abstract NewsPaperComponent.Builder view(NewsPaperContract.View view);
	}
}
