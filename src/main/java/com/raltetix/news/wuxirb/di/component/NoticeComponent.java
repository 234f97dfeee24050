/*
 * Dagger component wiring NoticeActivity: its bindings come from NoticeModule, from the provision
 * methods on AppComponent, and from the NoticeContract.View instance given to the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.NoticeModule;
import com.raltetix.news.wuxirb.mvp.contract.NoticeContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.NoticeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in NoticeModule that are marked with this scope are created once for each built
 * component.
 */
@ActivityScope
@Component(modules = {NoticeModule.class}, dependencies = AppComponent.class)
public abstract interface NoticeComponent
{
	public abstract void inject(NoticeActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract NoticeComponent.Builder appComponent(AppComponent appComponent);

		public abstract NoticeComponent build();

		@BindsInstance
		public abstract NoticeComponent.Builder view(NoticeContract.View view);
	}
}
