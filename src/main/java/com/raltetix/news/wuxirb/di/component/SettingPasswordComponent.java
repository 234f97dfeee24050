/*
 * Dagger component that fills SettingPasswordActivity's injected fields from
 * SettingPasswordModule, AppComponent's exposed provisions and a SettingPasswordContract.View
 * bound on the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.SettingPasswordModule;
import com.raltetix.news.wuxirb.mvp.contract.SettingPasswordContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.SettingPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings from SettingPasswordModule are single instances within each built component.
 */
@ActivityScope
@Component(modules = {SettingPasswordModule.class}, dependencies = AppComponent.class)
public abstract interface SettingPasswordComponent
{
	// Call once the component is built; the activity's @Inject fields are assigned during this
	// call.
	public abstract void inject(SettingPasswordActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract SettingPasswordComponent.Builder appComponent(AppComponent appComponent);

		public abstract SettingPasswordComponent build();

		@BindsInstance
		public abstract SettingPasswordComponent.Builder view(SettingPasswordContract.View view);
	}
}
