/*
 * Dagger component for SocialMyInteractionActivity that draws its bindings from
 * SocialMyInteractionModule, from AppComponent's provision methods and from the
 * SocialMyInteractionContract.View supplied on the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SocialMyInteractionModule;
import com.raltetix.news.wuxirb.mvp.contract.SocialMyInteractionContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialMyInteractionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {SocialMyInteractionModule.class}, dependencies = AppComponent.class)
public abstract interface SocialMyInteractionComponent
{
	public abstract void inject(SocialMyInteractionActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SocialMyInteractionComponent.Builder appComponent(AppComponent appComponent);

		/**
		 * Verifies that both appComponent and view were set, then returns a new generated
		 * component; calling it again yields a separate component with its own scoped instances.
		 */
		public abstract SocialMyInteractionComponent build();

		@BindsInstance
		public abstract SocialMyInteractionComponent.Builder view(SocialMyInteractionContract.View view);
	}
}
