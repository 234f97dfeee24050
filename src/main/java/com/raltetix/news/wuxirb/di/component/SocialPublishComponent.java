/*
 * Dagger component wiring SocialPublishActivity from SocialPublishModule, the provisions
 * AppComponent exposes and a SocialPublishContract.View bound on the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SocialPublishModule;
import com.raltetix.news.wuxirb.mvp.contract.SocialPublishContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialPublishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {SocialPublishModule.class}, dependencies = AppComponent.class)
public abstract interface SocialPublishComponent
{
	// Pass the activity after build; its @Inject fields, including inherited ones, are assigned
	// from this graph.
	public abstract void inject(SocialPublishActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SocialPublishComponent.Builder appComponent(AppComponent appComponent);

		/**
		 * Fails if appComponent or view was not supplied; otherwise it returns a fresh component.
		 */
		public abstract SocialPublishComponent build();

		@BindsInstance
		public abstract SocialPublishComponent.Builder view(SocialPublishContract.View view);
	}
}
