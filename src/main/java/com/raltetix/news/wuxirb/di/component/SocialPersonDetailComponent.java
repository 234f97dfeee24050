/*
 * Dagger component that injects SocialPersonDetailActivity from SocialPersonDetailModule,
 * AppComponent's provisions and the SocialPersonDetailContract.View given to the builder before
 * build.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SocialPersonDetailModule;
import com.raltetix.news.wuxirb.mvp.contract.SocialPersonDetailContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialPersonDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {SocialPersonDetailModule.class}, dependencies = AppComponent.class)
public abstract interface SocialPersonDetailComponent
{
	public abstract void inject(SocialPersonDetailActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		/**
		 * Required parent graph: only the objects it exposes through provision methods reach this
		 * component, and build fails if it was never set.
		 */
		public abstract SocialPersonDetailComponent.Builder appComponent(AppComponent appComponent);

		public abstract SocialPersonDetailComponent build();

		@BindsInstance
		public abstract SocialPersonDetailComponent.Builder view(SocialPersonDetailContract.View view);
	}
}
