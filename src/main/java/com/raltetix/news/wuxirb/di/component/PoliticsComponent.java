/*
 * Dagger component shared by LeaderFragment and PoliticsFragment and scoped to a fragment; its
 * bindings come from PoliticsModule, AppComponent's provisions and the PoliticsContract.View given
 * to the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.PoliticsModule;
import com.raltetix.news.wuxirb.mvp.contract.PoliticsContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.LeaderFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.PoliticsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = {PoliticsModule.class}, dependencies = AppComponent.class)
public abstract interface PoliticsComponent
{
	// The overload is picked by static type, so the caller must pass a reference typed as
	// LeaderFragment or PoliticsFragment.
	public abstract void inject(LeaderFragment fragment);

	public abstract void inject(PoliticsFragment fragment);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract PoliticsComponent.Builder appComponent(AppComponent appComponent);

		public abstract PoliticsComponent build();

		@BindsInstance
		public abstract PoliticsComponent.Builder view(PoliticsContract.View view);
	}
}
