/*
 * Dagger component for PicPreviewActivity; it combines PicPreviewModule with the provisions
 * AppComponent declares and with the bound view instance, then writes the results into the
 * activity's injected fields.
 */
package com.raltetix.news.wuxirb.di.component;

import com.raltetix.news.wuxirb.di.module.PicPreviewModule;
import com.raltetix.news.wuxirb.mvp.contract.PicPreviewContract;
import com.raltetix.news.wuxirb.mvp.ui.activity.PicPreviewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {PicPreviewModule.class}, dependencies = AppComponent.class)
public abstract interface PicPreviewComponent
{
	public abstract void inject(PicPreviewActivity activity);

	@Component.Builder
	public static abstract interface Builder
	{
		public abstract PicPreviewComponent.Builder appComponent(AppComponent appComponent);

		public abstract PicPreviewComponent build();

		/**
		 * Binds the given object as PicPreviewContract.View for the whole graph; Dagger rejects a
		 * null argument here.
		 */
		@BindsInstance
		public abstract PicPreviewComponent.Builder view(PicPreviewContract.View view);
	}
}
