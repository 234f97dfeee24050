/*
 * Dagger component that injects SocialMyFollowActivity using SocialMyFollowModule, the objects
 * AppComponent declares and a SocialMyFollowContract.View bound before build.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SocialMyFollowModule;
import com.raltetix.news.wuxirb.mvp.contract.SocialMyFollowContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialMyFollowActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {SocialMyFollowModule.class}, dependencies = AppComponent.class)
public abstract interface SocialMyFollowComponent
{
	public abstract void inject(SocialMyFollowActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SocialMyFollowComponent.Builder appComponent(AppComponent appComponent);

		public abstract SocialMyFollowComponent build();

		/**
		 * The instance passed here becomes the single SocialMyFollowContract.View in the graph;
		 * Dagger rejects null, and build fails if this is never called.
		 */
		@BindsInstance
		public abstract SocialMyFollowComponent.Builder view(SocialMyFollowContract.View view);
	}
}
