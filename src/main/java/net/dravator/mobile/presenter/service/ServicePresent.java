/*
 * Requests the service list and passes the parsed result to a ServiceWrapper.ViewModel.
 * getServiceList sends a Bundle holding only the "GETSERVICELIST" code, and handleReply unpacks
 * "ret" as a ServiceListResult for replies with that code.
 */
package net.dravator.mobile.presenter.service;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.service.ServiceListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class ServicePresent extends BasePresenter implements ServiceWrapper.Presenter {

	private ServiceWrapper.ViewModel viewModel;

	public ServicePresent(Context context, ServiceWrapper.ViewModel viewModel) {
		super(context);
		this.viewModel = viewModel;
	}

	@Override
	public void start() {
		viewModel.setPresenter(this);
		onStart(context);
	}

	@Override
	public void stop() {
		onStop(context);
	}

	@Override
	public void getServiceList() {
		Bundle bundle = new Bundle();
		// The request carries no arguments beyond the code, so repeated calls build identical
		// Bundles.
		bundle.putString("requestCode", "GETSERVICELIST");

		requestData(bundle);
	}

	@Override
	protected void handleReply(Bundle bundle) {
		if (bundle != null) {
			bundle.setClassLoader(context.getClassLoader());
			String requestCode = bundle.getString("requestCode");
			// Replies with any other code are ignored, and the result is null if "ret" is absent.
			if (requestCode.equals("GETSERVICELIST")) {
				ServiceListResult response = bundle.getParcelable("ret");
				viewModel.handleServiceListResult(response);
			}
		}
	}

}
