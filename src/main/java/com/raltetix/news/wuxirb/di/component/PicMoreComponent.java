/*
 * Dagger component that fills the injected members of PicMoreActivity from PicMoreModule, from
 * AppComponent's exposed provisions and from a PicMoreContract.View bound through the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.PicMoreModule;
import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.PicMoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {PicMoreModule.class}, dependencies = AppComponent.class)
public abstract interface PicMoreComponent
{
	// Assigns the @Inject fields of the passed activity, including fields declared in its
	// superclasses; call it only after build.
	public abstract void inject(PicMoreActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract PicMoreComponent.Builder appComponent(AppComponent appComponent);

		public abstract PicMoreComponent build();

		@BindsInstance
		public abstract PicMoreComponent.Builder view(PicMoreContract.View view);
	}
}
