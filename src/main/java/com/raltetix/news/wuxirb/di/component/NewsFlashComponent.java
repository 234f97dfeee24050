/*
 * Dagger component that injects NewsFlashActivity or HourListActivity using NewsFlashModule, the
 * provisions AppComponent exposes and one bound NewsFlashContract.View; callers set appComponent
 * and view on the builder, call build, then inject.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.NewsFlashModule;
import com.raltetix.news.wuxirb.mvp.contract.NewsFlashContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.HourListActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.NewsFlashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {NewsFlashModule.class}, dependencies = AppComponent.class)
public interface NewsFlashComponent
{
	public void inject(NewsFlashActivity activity);

	// Both activities are injected from this one graph, so whatever either of them injects must be
	// bindable against the same NewsFlashContract.View.
	public void inject(HourListActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract NewsFlashComponent.Builder appComponent(AppComponent appComponent);

		public abstract NewsFlashComponent build();

		@BindsInstance
		public abstract NewsFlashComponent.Builder view(NewsFlashContract.View view);
	}
}
