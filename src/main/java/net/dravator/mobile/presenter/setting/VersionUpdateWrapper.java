/*
 * Declares the update-check request and its one callback. VersionUpdatePresenter implements
 * Presenter and delivers the parsed result through handleCheckUpdateResult.
 */
package net.dravator.mobile.presenter.setting;

import mobile.dravator.model.app.UpdateVersionResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface VersionUpdateWrapper {

	interface ViewModel extends IBaseView<Presenter> {

		void handleCheckUpdateResult(UpdateVersionResult response);

	}

	interface Presenter extends IBasePresenter {
		void checkUpdate(String version);
	}

}
