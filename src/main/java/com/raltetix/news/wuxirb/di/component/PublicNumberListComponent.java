/*
 * Dagger component for PublicNumberListActivity: PublicNumberListModule and AppComponent's
 * provisions feed the graph, together with the view instance bound on the builder before build is
 * called.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.PublicNumberListModule;
import com.raltetix.news.wuxirb.mvp.contract.PublicNumberListContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.PublicNumberListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {PublicNumberListModule.class}, dependencies = AppComponent.class)
public abstract interface PublicNumberListComponent
{
	public abstract void inject(PublicNumberListActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		/**
		 * Only objects that AppComponent declares through provision methods are visible to this
		 * graph, not everything its own modules bind.
		 */
		public abstract PublicNumberListComponent.Builder appComponent(AppComponent appComponent);

		public abstract PublicNumberListComponent build();

		@BindsInstance
		public abstract PublicNumberListComponent.Builder view(PublicNumberListContract.View view);
	}
}
