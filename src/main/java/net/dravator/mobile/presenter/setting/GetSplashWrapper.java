/*
 * Contract between GetSplashPresenter and its view: getSplash pairs with handleSplashResult and
 * saveAppInfo with handleSaveAppInfo. Each handler receives the model parsed from the reply's
 * "ret" entry.
 */
package net.dravator.mobile.presenter.setting;

import mobile.dravator.model.app.GetSplashResult;
import mobile.dravator.model.app.SaveAppInfoResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface GetSplashWrapper {

	interface ViewModel extends IBaseView<Presenter> {

		void handleSplashResult(GetSplashResult response);

		void handleSaveAppInfo(SaveAppInfoResult response);

	}

	interface Presenter extends IBasePresenter {

		void getSplash();

		void saveAppInfo(String appId, String phoneType, String phoneModel, String version);

	}

}
