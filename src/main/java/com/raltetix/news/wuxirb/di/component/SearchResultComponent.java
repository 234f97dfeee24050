/*
 * Dagger component supplying SearchResultActivity's injected members from SearchResultModule,
 * AppComponent's exposed objects and a SearchResultContract.View set on the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SearchResultModule;
import com.raltetix.news.wuxirb.mvp.contract.SearchResultContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SearchResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {SearchResultModule.class}, dependencies = AppComponent.class)
public abstract interface SearchResultComponent
{
	// Call after build, passing the activity itself; an @Inject field with no binding in this
	// graph is reported when the code is compiled, not at this call.
	public abstract void inject(SearchResultActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SearchResultComponent.Builder appComponent(AppComponent appComponent);

		public abstract SearchResultComponent build();

		@BindsInstance
		public abstract SearchResultComponent.Builder view(SearchResultContract.View view);
	}
}
