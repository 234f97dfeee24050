/*
 * Dagger component wiring SocialMyCircleActivity from SocialMyCircleModule, AppComponent's exposed
 * provisions and the SocialMyCircleContract.View handed to the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SocialMyCircleModule;
import com.raltetix.news.wuxirb.mvp.contract.SocialMyCircleContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialMyCircleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {SocialMyCircleModule.class}, dependencies = AppComponent.class)
public abstract interface SocialMyCircleComponent
{
	// Assigns every @Inject field of the activity, including inherited ones; call it after build,
	// with appComponent and view already set.
	public abstract void inject(SocialMyCircleActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SocialMyCircleComponent.Builder appComponent(AppComponent appComponent);

		public abstract SocialMyCircleComponent build();

		@BindsInstance
		public abstract SocialMyCircleComponent.Builder view(SocialMyCircleContract.View view);
	}
}
