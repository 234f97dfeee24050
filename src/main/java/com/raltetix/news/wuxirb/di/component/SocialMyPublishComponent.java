/*
 * Dagger component that fills SocialMyPublishActivity's injected members from
 * SocialMyPublishModule, AppComponent's exposed objects and a SocialMyPublishContract.View bound
 * on the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SocialMyPublishModule;
import com.raltetix.news.wuxirb.mvp.contract.SocialMyPublishContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialMyPublishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in SocialMyPublishModule marked with this scope are created once per built component
 * and are reused on repeated inject calls.
 */
@ActivityScope
@Component(modules = {SocialMyPublishModule.class}, dependencies = AppComponent.class)
public abstract interface SocialMyPublishComponent
{
	public abstract void inject(SocialMyPublishActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SocialMyPublishComponent.Builder appComponent(AppComponent appComponent);

		public abstract SocialMyPublishComponent build();

		@BindsInstance
		public abstract SocialMyPublishComponent.Builder view(SocialMyPublishContract.View view);
	}
}
