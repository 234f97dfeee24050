/*
 * Supplies the cloud-show screen's activity-scoped objects: a WebView and a ShareBottomSheet built
 * from the view's Context, an empty share-item list, the model, and a fixed string constant.
 */
package com.raltetix.news.wuxirb.di.module;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.CloudShowContract;
import com.raltetix.news.wuxirb.mvp.model.CloudShowModel;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class CloudShowModule {

	@ActivityScope
	@Provides
	WebView provideWebView(CloudShowContract.View view) {
		return new WebView(view.getContext());
	}

	@ActivityScope
	@Provides
	List<BTShareBean> provideList() {
		// Starts empty, and because of the activity scope the same list is handed to every
		// injection site within one scope.
		return new ArrayList<>();
	}

	@ActivityScope
	@Provides
	ShareBottomSheet provideShareBottomSheet(CloudShowContract.View view) {
		return new ShareBottomSheet(view.getContext());
	}

	@ActivityScope
	@Provides
	CloudShowContract.Model bindCloudShowModel(CloudShowModel model) {
		// Returns the injected CloudShowModel unchanged, binding the contract interface to its
		// implementation.
		return model;
	}

	@ActivityScope
	@Provides
	String provideStringJs() {
		// Any unqualified String injected in this scope receives this constant.
		return "jsBridgeObj";
	}

}
