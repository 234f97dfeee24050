/*
 * Dagger component that fills ReporterMainActivity's injected fields from ReporterMainModule,
 * AppComponent's provisions and a ReporterMainContract.View bound when the component is built.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ReporterMainModule;
import com.raltetix.news.wuxirb.mvp.contract.ReporterMainContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ReporterMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {ReporterMainModule.class}, dependencies = AppComponent.class)
public abstract interface ReporterMainComponent
{
	public abstract void inject(ReporterMainActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract ReporterMainComponent.Builder appComponent(AppComponent appComponent);

		/**
		 * Each call returns a new component, and scoped instances are not shared between
		 * components that were built separately.
		 */
		public abstract ReporterMainComponent build();

		@BindsInstance
		public abstract ReporterMainComponent.Builder view(ReporterMainContract.View view);
	}
}
