/*
 * Dagger component wiring ReportActivity with bindings from ReportModule, provisions exposed by
 * AppComponent and the ReportContract.View supplied on the builder.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.ReportModule;
import com.raltetix.news.wuxirb.mvp.contract.ReportContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.ReportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {ReportModule.class}, dependencies = AppComponent.class)
public abstract interface ReportComponent
{
	// Writes each @Inject member of the activity; a second call creates fresh unscoped objects but
	// reuses scoped ones held by this component.
	public abstract void inject(ReportActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract ReportComponent.Builder appComponent(AppComponent appComponent);

		public abstract ReportComponent build();

		@BindsInstance
		public abstract ReportComponent.Builder view(ReportContract.View view);
	}
}
