/*
 * Fragment-scoped Dagger component that injects WXGCServiceFragment from ServiceModule, the
 * objects AppComponent exposes and the ServiceContract.View passed to the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ServiceModule;
import com.raltetix.news.wuxirb.mvp.contract.ServiceContract;
import com.raltetix.news.wuxirb.mvp.ui.fragment.WXGCServiceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = {ServiceModule.class}, dependencies = AppComponent.class)
public abstract interface ServiceComponent
{
	// Takes this exact fragment type; the generated members injector also covers injected fields
	// in its superclasses.
	public abstract void inject(WXGCServiceFragment fragment);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract ServiceComponent.Builder appComponent(AppComponent appComponent);

		public abstract ServiceComponent build();

		@BindsInstance
		public abstract ServiceComponent.Builder view(ServiceContract.View view);
	}
}
