/*
 * Fragment-scoped Dagger component that injects SearchCommonResultFragment from
 * SearchCommonResultModule, AppComponent's provisions and the SearchCommonResultContract.View
 * given to the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SearchCommonResultModule;
import com.raltetix.news.wuxirb.mvp.contract.SearchCommonResultContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.SearchCommonResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Module bindings that carry FragmentScope are cached per component instance; a binding with a
 * different scope annotation would not compile against this component.
 */
@FragmentScope
@Component(modules = {SearchCommonResultModule.class}, dependencies = AppComponent.class)
public abstract interface SearchCommonResultComponent
{
	public abstract void inject(SearchCommonResultFragment fragment);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SearchCommonResultComponent.Builder appComponent(AppComponent appComponent);

		public abstract SearchCommonResultComponent build();

		@BindsInstance
		public abstract SearchCommonResultComponent.Builder view(SearchCommonResultContract.View view);
	}
}
