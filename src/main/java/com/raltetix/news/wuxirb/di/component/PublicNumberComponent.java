/*
 * Dagger component that supplies PublicNumberActivity's injected fields, drawing on
 * PublicNumberModule, the objects AppComponent exposes, and the PublicNumberContract.View passed
 * to the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.PublicNumberModule;
import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.PublicNumberActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings from PublicNumberModule are shared only within one built instance of this
 * component.
 */
@ActivityScope
@Component(modules = {PublicNumberModule.class}, dependencies = AppComponent.class)
public abstract interface PublicNumberComponent
{
	public abstract void inject(PublicNumberActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract PublicNumberComponent.Builder appComponent(AppComponent appComponent);

		public abstract PublicNumberComponent build();

		@BindsInstance
		public abstract PublicNumberComponent.Builder view(PublicNumberContract.View view);
	}
}
