/*
 * Dagger component that injects SearchWXGCActivity; its graph is made of SearchWXGCModule, the
 * provisions AppComponent declares and the SearchWXGCContract.View bound on the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SearchWXGCModule;
import com.raltetix.news.wuxirb.mvp.contract.SearchWXGCContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SearchWXGCActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {SearchWXGCModule.class}, dependencies = AppComponent.class)
public abstract interface SearchWXGCComponent
{
	public abstract void inject(SearchWXGCActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SearchWXGCComponent.Builder appComponent(AppComponent appComponent);

		public abstract SearchWXGCComponent build();

		/**
		 * Dagger null-checks this argument, so passing null fails at once rather than at build.
		 */
		@BindsInstance
		public abstract SearchWXGCComponent.Builder view(SearchWXGCContract.View view);
	}
}
