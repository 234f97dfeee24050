/*
 * Dagger component that injects SocialCircleActivity using SocialCircleModule, objects exposed by
 * AppComponent and a SocialCircleContract.View bound on the builder; set both, build, then inject.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SocialCircleModule;
import com.raltetix.news.wuxirb.mvp.contract.SocialCircleContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialCircleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any scoped binding in SocialCircleModule must carry this same scope annotation, or the component
 * will not compile.
 */
@ActivityScope
@Component(modules = {SocialCircleModule.class}, dependencies = AppComponent.class)
public abstract interface SocialCircleComponent
{
	public abstract void inject(SocialCircleActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SocialCircleComponent.Builder appComponent(AppComponent appComponent);

		public abstract SocialCircleComponent build();

		@BindsInstance
		public abstract SocialCircleComponent.Builder view(SocialCircleContract.View view);
	}
}
