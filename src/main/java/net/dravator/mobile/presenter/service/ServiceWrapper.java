/*
 * Declares the single service-list request and its callback. ServicePresent implements Presenter
 * and delivers results through handleServiceListResult.
 */
package net.dravator.mobile.presenter.service;

import mobile.dravator.model.service.ServiceListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface ServiceWrapper {

	interface ViewModel extends IBaseView<Presenter> {

		void handleServiceListResult(ServiceListResult response);

	}

	interface Presenter extends IBasePresenter {

		void getServiceList();

	}

}
